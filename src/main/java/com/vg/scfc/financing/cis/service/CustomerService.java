/*
 * Remote contract for Customer records, overloaded by the detail object that travels with each
 * customer: PersonalInfo or Company, each paired with a TransactionForm on insert, or
 * CustomerCashInfo. The two inserts that carry a form return a String, while the cash-info insert
 * and every update return a boolean.
 */
package com.vg.scfc.financing.cis.service;

import com.vg.scfc.financing.cis.ent.Company;
import com.vg.scfc.financing.cis.ent.Customer;
import com.vg.scfc.financing.cis.ent.CustomerCashInfo;
import com.vg.scfc.financing.cis.ent.PersonalInfo;
import com.vg.scfc.financing.cis.ent.TransactionForm;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

//Customer
public interface CustomerService extends Remote {

    /**
     * Java picks this insert when the third argument is typed PersonalInfo and the one below when
     * it is typed Company, so a bare null there must be cast to choose between them.
     */
    public String insert(Customer customer, TransactionForm transForm, PersonalInfo personalInfo) throws Exception, RemoteException;

    public String insert(Customer customer, TransactionForm transForm, Company company) throws Exception, RemoteException;

    public boolean insert(Customer customer, CustomerCashInfo cashInfo) throws Exception, RemoteException;

    public boolean update(Customer customer, PersonalInfo personalInfo) throws Exception, RemoteException;

    public boolean update(Customer customer, Company company) throws Exception, RemoteException;

    public boolean update(Customer customer, CustomerCashInfo cashInfo) throws Exception, RemoteException;

    public Customer findById(String id) throws Exception, RemoteException;

    /**
     * Selects customers by an int transaction mode; filterBy takes the same kind of int mode
     * alongside a string key.
     */
    public List<Customer> findByTransactionMode(int id) throws Exception, RemoteException;

    public List<Customer> filterBy(String filterKey, int transactionMode) throws Exception, RemoteException;

    public boolean isExist(String id) throws Exception, RemoteException;

}
