/*
 * Static holder for the JAD properties that ApplicationMidlet.readConfig loads at startup.
 */
package MelnoVio;

public class ConfigValue {
	static String Zid;
	static String isOFi;
	static String AppNAme;
	static String AppVer;
	static String VenderName;
	static String SmId;
	static String OnOffPath;
	static String WwwPath;
	static String innerID;
	static int SmIdint;
}// end class
