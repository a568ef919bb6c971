/*
 * Remote contract for MemoToFile records addressed by form number and int sequence, with insert,
 * update and delete each reporting a boolean, plus a single lookup and a per-form list.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.MemoToFile;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface MemoToFileService extends Remote {

    public boolean insert(MemoToFile memo) throws Exception, RemoteException;

    public boolean update(MemoToFile memo) throws Exception, RemoteException;

    public boolean delete(MemoToFile memo) throws Exception, RemoteException;

    public MemoToFile findById(String formNo, int seq) throws Exception, RemoteException;

    public List<MemoToFile> findByFormNo(String formNo) throws Exception, RemoteException;

}
