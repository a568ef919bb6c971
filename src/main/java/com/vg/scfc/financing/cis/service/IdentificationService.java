/*
 * Remote contract for Identification records: one record is found by form number and person type,
 * findByFormNo returns a list for the form, and insert and update report a boolean.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Identification;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Identification
public interface IdentificationService extends Remote {

    public boolean insert(Identification obj) throws Exception, RemoteException;

    public boolean update(Identification obj) throws Exception, RemoteException;

    public Identification findById(String formNo, String personType) throws Exception, RemoteException;

    public List<Identification> findByFormNo(String formNo) throws Exception, RemoteException;

}
