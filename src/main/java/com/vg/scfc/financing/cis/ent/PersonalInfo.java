/*
 * JPA entity for personal details, keyed by form number and person type together; birthDate keeps
 * only the date part, and picture is stored as a large binary object.
 */
package com.vg.scfc.financing.cis.ent;

import java.util.Date;
import javax.persistence.*;
import lombok.Data;

@Data
@Entity
public class PersonalInfo implements java.io.Serializable {

    @Id
    private String formNo;
    @Id
    private String personType;
    private String lastName;
    private String firstName;
    @Temporal(TemporalType.DATE)
    private Date birthDate;
    private int religionId;
    private int tribeId;
    @Lob
    private byte[] picture;
}
