/*
 * Remote contract for Family records with boolean insert and update.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Family;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Family
public interface FamilyService extends Remote {

    public boolean insert(Family obj) throws Exception, RemoteException;

    public boolean update(Family obj) throws Exception, RemoteException;

    public Family findById(String formNo, String personType, String relationType) throws Exception, RemoteException;

    /**
     * findById is overloaded: with a relation type it returns one Family, and without one it
     * returns a list for the form number and person type.
     */
    public List<Family> findById(String formNo, String personType) throws Exception, RemoteException;

}
