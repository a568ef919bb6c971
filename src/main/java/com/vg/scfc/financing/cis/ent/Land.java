/*
 * JPA entity for a land parcel, keyed by asset number and sequence together; landTypeId points at
 * a LandType row, which the applicant report uses to label the area.
 */
package com.vg.scfc.financing.cis.ent;

import com.vg.hrm.user.ent.Employee;
import com.vg.scfc.financing.commons.ent.Location;
import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class Land implements java.io.Serializable {

    @Id
    private String assetNo;
    @Id
    private int seq;
    private int landTypeId;
    private double area;
    private Location location;
    private Employee user;
    private String remark;
}
