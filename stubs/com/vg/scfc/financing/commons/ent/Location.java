// Stand-in for the shop's commons library, which can't be had: a branch location.
package com.vg.scfc.financing.commons.ent;

import lombok.Data;

@Data
public class Location implements java.io.Serializable {

    private String code;
    private String name;
}
