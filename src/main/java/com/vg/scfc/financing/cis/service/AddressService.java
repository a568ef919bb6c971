/*
 * Declares the remote operations on Address records: insert, update and changeAddress each report
 * a boolean, findById looks one up by form number, and filterBy matches a key/value pair; every
 * method declares RemoteException, as RMI requires.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Address;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Address
public interface AddressService extends Remote {

    public boolean insert(Address address) throws Exception, RemoteException;

    public boolean update(Address address) throws Exception, RemoteException;

    public boolean changeAddress(Address address) throws Exception, RemoteException;

    public Address findById(String formNo) throws Exception, RemoteException;

    public List<Address> filterBy(String filterKey, String filterValue) throws Exception, RemoteException;

}
