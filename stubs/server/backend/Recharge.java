package backend;

/**
 * A phone-credit or fuel-card top-up paid with points.
 */
public class Recharge {
    public String user_id;
    /** 话费 or 油卡. */
    public String kind;
    /** The face value topped up. */
    public String jine;
    /** The points paid. */
    public double zhifu;
    public String shoujihao;
    /** Fuel cards only: the holder's name and the card number. */
    public String card_name;
    public String card_number;
    public String time;
}
