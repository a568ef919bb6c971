/*
 * Remote contract for CharacterReference records, which a single lookup addresses by form number
 * plus an int sequence; findByFormNo returns a list for one form, and isExist takes a whole
 * CharacterReference instead of its keys.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.CharacterReference;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Character Reference
public interface CharacterReferenceService extends Remote {

    public boolean insert(CharacterReference obj) throws Exception, RemoteException;

    public boolean update(CharacterReference obj) throws Exception, RemoteException;

    public CharacterReference findById(String formNo, int seq) throws Exception, RemoteException;

    public List<CharacterReference> findByFormNo(String formNo) throws Exception, RemoteException;

    public boolean isExist(CharacterReference obj) throws Exception, RemoteException;

}
