/*
 * Remote contract for Dependent records addressed by form number and int sequence: a single-record
 * lookup, a per-form list, insert and update that report a boolean, and an existence check on a
 * whole Dependent.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Dependent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Dependent
public interface DependentService extends Remote {

    public boolean insert(Dependent obj) throws Exception, RemoteException;

    public boolean update(Dependent obj) throws Exception, RemoteException;

    public Dependent findById(String formNo, int seq) throws Exception, RemoteException;

    public List<Dependent> findByFormNo(String formNo) throws Exception, RemoteException;

    public boolean isExist(Dependent obj) throws Exception, RemoteException;

}
