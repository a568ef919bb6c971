/*
 * Remote contract for CreditRef records, addressed by form number and int sequence, with insert
 * and update reporting a boolean and isExist checking a whole CreditRef object.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.CreditRef;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Credit Ref.
public interface CreditRefService extends Remote {

    public boolean insert(CreditRef obj) throws Exception, RemoteException;

    public boolean update(CreditRef obj) throws Exception, RemoteException;

    public CreditRef findById(String formNo, int seq) throws Exception, RemoteException;

    public List<CreditRef> findByFormNo(String formNo) throws Exception, RemoteException;

    public boolean isExist(CreditRef obj) throws Exception, RemoteException;

}
