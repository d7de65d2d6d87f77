package backend;

/**
 * A task pack a user got for points: it counts against the pack's holding limit until it ends.
 */
public class Pack {
    public String id;
    public String user_id;
    public String bundle_id;
    /** yyyy-MM-dd HH:mm:ss */
    public String end_time;
}
