/*
 * Stores string settings in one RMS record store, with each record holding "#key#value". Get and
 * Set scan every record for the "#key#" marker; Set rewrites matching records in place and falls
 * back to Add, which appends a new record. Each call opens and closes the store itself.
 */
package MelnoVio;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Configuration
{
	
	static String rsName="musicGuru_j2me";
	 
	private static RecordStore rs;   

	private  Configuration()
	{
		// do nothing
	}
	public static String Get(String param)
	{
		String tmpParam=null,tmpVal=null;
		byte[] dataRecord = null;
		String valueRecord="";
        try 
		{
			rs = RecordStore.openRecordStore(rsName,true); 
			for ( int i=1; i <= rs.getNumRecords();i++)
			{
			    // The value is everything after the marker; if several records match, the last one
			    // wins, and a missing key yields an empty string.
			    tmpParam="#" + param + "#";	    
			    dataRecord = rs.getRecord(i);		
				tmpVal=new String(dataRecord);
				if(tmpVal.indexOf(tmpParam) > -1)
					valueRecord= tmpVal.substring(tmpVal.indexOf(tmpParam) + tmpParam.length());
            }
			rs.closeRecordStore(); 
			return valueRecord;
        }
		catch(RecordStoreException ex) 
		{
			// A store error returns null, unlike the empty string returned for a missing key.
			return null;
        }
    }

	public static String Set(String param,String val)
	{
		String tmpParam=null,tmpVal=null;
		byte[] dataRecord = null;
		String valueRecord="";
		int i;
		try
		{
			rs = RecordStore.openRecordStore(rsName,true); 
			for (i=1; i <= rs.getNumRecords();i++)
			{				
				tmpParam="#" + param + "#";				
				dataRecord = rs.getRecord(i);		
				tmpVal=new String(dataRecord);
				if(tmpVal.indexOf(tmpParam) > -1)
				{
					valueRecord="#" + param + "#" + val;	
					rs.setRecord(i, valueRecord.getBytes(),0,valueRecord.getBytes().length);					
				}
            }
			rs.closeRecordStore(); 
			// No record matched, so valueRecord still holds the initial literal and the pair is
			// appended as a new record.
			if(valueRecord=="")
				Add(param,val);
			
			return "";
        }
		catch(RecordStoreException ex) 
		{
			 
			return ex.getMessage();
        }
    }

	public static String Add(String param,String val)
	{ 	        
		try
		{
			rs = RecordStore.openRecordStore(rsName,true);
			val="#" + param + "#" + val;		
			rs.addRecord(val.getBytes(), 0,val.getBytes().length);
			rs.closeRecordStore();
			return "";
         }
		catch (RecordStoreException ex)
		{
			return ex.getMessage();
	    }
	}
}//end class
