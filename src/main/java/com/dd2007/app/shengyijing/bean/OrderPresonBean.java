package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 门店接单人
 */
public class OrderPresonBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The id of the listed person with this name, or null; where several share the name, the one
     * picked last keeps its id.
     */
    public static String idOf(List<OrderPresonBean> list, String name, String pickedId) {
        String id = null;
        if (list != null) {
            for (OrderPresonBean p : list) {
                if (name.equals(p.getName()) && (id == null || Objects.equals(p.getId(), pickedId))) {
                    id = p.getId();
                }
            }
        }
        return id;
    }
}
