// Stand-in for the shop's HR library, which can't be had: an employee who uses the system.
package com.vg.hrm.user.ent;

import lombok.Data;

@Data
public class Employee implements java.io.Serializable {

    private String id;
    private String name;
}
