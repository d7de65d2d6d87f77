package backend;

/**
 * Points a user locked for a period (持币分红): back with the dividend when it ends, or without
 * it when cancelled before.
 */
public class Holding {
    public String id;
    public String user_id;
    public double jifen;
    public int shijian;
    /** The dividend in percent of jifen. */
    public double fenhong;
    /** yyyy-MM-dd HH:mm:ss */
    public String end_time;
    /** 锁仓中, 已取消 or 已到期. */
    public String state;
}
