package backend;

import java.util.List;

/**
 * A ware of the mall, as shipped in data/wares.json; stock and sales move as it is bought.
 */
public class Ware {
    public String id;
    public String name;
    /** Points a piece. */
    public String price;
    /** Freight, once an order. */
    public String yunfei;
    public int kucun;
    public int yimai;
    /** Image paths under www: the list picture and the details pictures. */
    public String image;
    public List<String> banner;
    /** The description, HTML. */
    public String xiangqing;
}
