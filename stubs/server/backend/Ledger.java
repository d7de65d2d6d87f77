package backend;

/**
 * One row of a user's points (jifen) or learning-value (xuexizhi) ledger.
 */
public class Ledger {
    public String user_id;
    public String kind;
    public double amount;
    public String title;
    public String time;
}
