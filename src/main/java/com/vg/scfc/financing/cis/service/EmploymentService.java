/*
 * Remote contract for Employment records: one record is found by form number and person type
 * string, while findByFormNo returns a list for a form.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Employment;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface EmploymentService extends Remote {

    public boolean insert(Employment obj) throws Exception, RemoteException;

    public boolean update(Employment obj) throws Exception, RemoteException;
    public List<Employment> findByFormNo(String formNo) throws Exception, RemoteException;

    public Employment findById(String formNo, String personType) throws Exception, RemoteException;

}
