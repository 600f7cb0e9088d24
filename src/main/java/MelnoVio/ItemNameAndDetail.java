/*
 * Holds a fixed table of 30 quiz rows as a static two-dimensional String array. Each row has six
 * strings: a question, four choices and a final string holding one digit from 1 to 4. InfoScreen
 * reads rows by index, drawing column 0 as a heading, showing column 1 as body text and sending
 * both columns over SMS.
 */
package MelnoVio;

/**
 * Has no instance state; all data sits in the static array and is reached by class name from
 * within the package.
 */
public class ItemNameAndDetail {

    /**
     * Package-private and static, so every class in the package shares one array, and its rows can
     * be reassigned at run time. Rows run from 0 to 29 and columns from 0 to 5; an index outside
     * those ranges throws ArrayIndexOutOfBoundsException. Some strings begin with a space and are
     * drawn or sent as stored. The final digits are strings, so a caller needs Integer.parseInt to
     * compare them with a number.
     */
    static String itemDetail[][] = {
        {"Which prime minister of India was a commercial pilot?", "Morarji Desai", "Charan Singh", "Rajiv Gandhi", " Inder Kumar Gujral", "3"},
        {"Which of these terms would you prefix to Aloo to get the name of a dish?", "Dhukka", "Mukka", "Jhatka", "Dum", "4"},
        {"Which of these human body part is primarily used to perform Anulom-Vilom pranayam?", "Ear", "Leg", "Nose", "Hand", "3"},
        {"In the stories of Rabindranath Tagore by which other name do we better know Abdur Rahman?", "Postmaster", " Kabuliwallah", "Gora", "Pathan Chacha", "2"},
        {"Who won India’s First Olympic medal in Badminton?", "Aparna Jha", " Syed Modi", "Prakash Padukone", "Saina Nehwal", "4"},
        {"Who served as the CEO of CitiGroup from 2007 to 2012?", "Vikram Pandit", "Vinod Ghosla", "Vinod Dham", "Micheal Corbat", "1"},
        {"Aboard which space shuttle did Kalpana Chawla travel into Space?", "Discovery", "Galileo", "Columbia", "Exploration", "3"},
        {"Which of these is also known as ‘odhni’?", "Kurta", "Salwar", "Odhni", "Dupatta", "4"},
        {"Which of these freedom fighters was also known as ‘Lok Nayak’ ?", "Ram Manohar Lohla", "Bal Gangadhar Tilak", "Madan Mohan Malviya", "Jayaprakash Narayan", "4"},
        {"Which of these devices is most likely to be affected by a virus ?", "Washing Machines", "Mobile Phone", "CRT Television", "Air Conditioners", "2"},
        {"What sport do Tania Sachdev and Koneru Humpy play for India ?", "Carrom", "Badminton", "Hockey", "Chess", "4"},
        {"Which of these phrases means Bewakoof Banana?", "Joote Phekne", "Topi Pahnana", "Note Lahrana", "Upvaas Karna", "2"},
        {"The most popular game in the United States of America is?", "Baseball", "Cricket", "Hockey", "Lawn Tennis", "1"},
        {"With which part of a computer is the advertising slogan Intel Inside associated?", "BIOS", "RAM", "Mother Board", "Processor", "4"},
        {"Who won the Asia Cup Cricket Tournament 2010?", "India", "Sri Lanka", "Bangaladesh", "Pakistan", "1"},
        {"Which one of the following Indian cricketers was conferred upon the Wisden India Outstanding Achievement award in Dubai on 11 June 2012?", "MS Dhoni", "Rahul Dravid", "Virat Kohli", "Sachin Tendulkar", "4"},
        {"Muammar Gaddafi was the ruler of which country from 1969 to 2011?", "Libiya", "Tunisia", "Sudan", "Egypt", "1"},
        {"Who is the author of the play “Andher Nagri”?", "Mohan Rakesh", "Amritlal Nagar", "Bharatendu Harishchandra", "Wasim Akram", "3"},
        {"According to the 2011-2012 Union Budget, people of which age are considered as ‘very senior citizen’?", "65", "80", "75", "90", "2"},
        {"After Sachin Tendulkar which Indian Batsmen has scored the most number of runs in Test Cricket?", "Rahul Dravid", "Sunil Gavaskar", "VVS Laxman", "Azaruddin", "1"},
        {"Which investigation agency was founded in 2009 and given special powers to probe terror crimes in India?", "National Security Guard", "Special Task Force", "National Investigation Agency", "Anti-Terrorism Squad", "3"},
        {"Which player has maximum number of one day ducks?", "Wasim Akram", "Inzamam-ul-haq", "Yuvraj Singh", "Sanath Jayasuriya", "4"},
        {"According to Hindu mythology, Who among these was the daughter of an 'apsara' and 'rishi'?", "Devaki", "Rukmani", "Shakuntala", "Ganga", "3"},
        {"What was the only dowry, apart from a few yards of khadi, that Lal Bahadur Shastri accepted in his marriage?", "Bhagwad Gita", "Khadaun", "Gandhi", "Chakra", "4"},
        {" Which Colonial power ended its involvement in India by selling the rights of the Nicobar Islands to the British on October 16, 1868?", "Belgium", "Italy", "Denmark", "France", "3"},
        {"The chief mineral product of West Bengal is", "Coal", "Copper", "Zinc", "Aluminium", "1"},
        {"The first underground-railway in India was opened in l984 in", "Calcutta", " Madras", " Bombay", "Bangalore", "1"},
        {"The oldest oil refinery in India is at", "Haldia", "Digboi", "Baroda", "None of These", "2"},
        {"In soccer, which part of midfielders body should not touch the ball?", "Chest", "Head", "Hands", "Feet", "3"},
        {"What does 'Black Friday' refer Anurag Kashyap's film of the same name?", "BSE crash of 1992", "Bombay Blasts of 1993", "Assassination of  Rajiv Gandhi", "Gujarat earthquake of 2001", "2"},
    };
}
