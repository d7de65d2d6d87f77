package backend;

/**
 * An account on the backend stand-in.
 */
public class User {
    public String id;
    public String mobile;
    public String password;
    public String zf_password;
    /** This user's own invite code. */
    public String yaoqingma;
    /** The id of the user whose invite code was used at registration. */
    public String inviter;
    public String name;
    public String img_url;
    public String id_name;
    public String id_card;
    public String zfb;
    public double jifen;
    public double xuexizhi;
    /** Days checked in, the home tab's count (facade's kaoqin). */
    public int kaoqin;
    /** Path under the server of the payout account's picture (the real-name step 收款绑定). */
    public String zfb_image;
    /** Whether the real-name verification fee is paid. */
    public boolean verify_paid;
    /** The last verification fee order made for this user. */
    public String verify_order;
    /** Whether the real-name verification is done (已实名). */
    public boolean shiming;
    /** The day (yyyy-MM-dd) of the last finished daily quiz. */
    public String topic_day;
}
