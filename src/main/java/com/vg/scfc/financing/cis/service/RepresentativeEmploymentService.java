/*
 * Remote contract for RepresentativeEmployment records: insert and update return the object, and
 * findByFormPersonType looks one up by form number and person type string.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.RepresentativeEmployment;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RepresentativeEmploymentService extends Remote {

    public RepresentativeEmployment insert(RepresentativeEmployment obj) throws Exception, RemoteException;

    public RepresentativeEmployment update(RepresentativeEmployment obj) throws Exception, RemoteException;

    public RepresentativeEmployment findByFormPersonType(String formNo, String personType) throws Exception,
            RemoteException;

}
