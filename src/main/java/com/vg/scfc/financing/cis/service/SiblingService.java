/*
 * Remote contract for Sibling records: insert and update return a Sibling, and findByFormNo lists
 * the siblings for one form.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Sibling;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface SiblingService extends Remote {

    public Sibling insert(Sibling obj) throws Exception, RemoteException;

    public Sibling update(Sibling obj) throws Exception, RemoteException;

    public List<Sibling> findByFormNo(String formNo) throws Exception, RemoteException;

}
