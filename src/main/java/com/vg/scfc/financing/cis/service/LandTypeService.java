/*
 * Remote lookup of one LandType by int id; the method is spelled findByID.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.LandType;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface LandTypeService extends Remote {

    public LandType findByID(int id) throws Exception, RemoteException;
    
}
