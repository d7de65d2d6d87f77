package backend;

/**
 * An order of mall wares: created by buywares, listed by status in the mine tab's orders.
 */
public class Order {
    public String id;
    public String user_id;
    public String wares_id;
    public String name;
    public String image_url;
    /** The amount paid. */
    public String price;
    public int number;
    /** 待付款, 待发货, 待收货, 已完成 (or 退货中 after a return request). */
    public String zhuangtai;
    public String true_name;
    public String shoujihao;
    public String address;
}
