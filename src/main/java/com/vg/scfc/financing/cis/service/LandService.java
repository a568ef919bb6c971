/*
 * Remote contract for Land records under an asset number: insert takes a whole list together with
 * a Location, an Employee user and a remark in one call and returns a boolean.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.hrm.user.ent.Employee;
import com.vg.scfc.financing.cis.ent.Land;
import com.vg.scfc.financing.commons.ent.Location;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface LandService extends Remote {

    public boolean insert(String assetNo, List<Land> lands, Location location, Employee user, String remark) throws Exception, RemoteException;
    
    public List<Land> findByAsset(String assetNo) throws Exception, RemoteException;
}
