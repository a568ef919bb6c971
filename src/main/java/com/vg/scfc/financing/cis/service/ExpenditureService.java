/*
 * Remote contract for Expenditure records written in batches: insert and update each take a whole
 * list and return one boolean, while findById reads one record by form number and int type id.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Expenditure;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ExpenditureService extends Remote {

    public boolean insert(List<Expenditure> expList) throws Exception, RemoteException;

    public boolean update(List<Expenditure> expList) throws Exception, RemoteException;

    public Expenditure findById(String formNo, int typeId) throws Exception, RemoteException;
    public List<Expenditure> findByFormNo(String formNo) throws Exception, RemoteException;

}
