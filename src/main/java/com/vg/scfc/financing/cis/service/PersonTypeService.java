/*
 * Remote lookup of one PersonType by its String id; this interface is read-only.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.PersonType;

import java.rmi.Remote;
import java.rmi.RemoteException;

//Person Type
public interface PersonTypeService extends Remote {

    public PersonType findById(String id) throws Exception, RemoteException;

}
