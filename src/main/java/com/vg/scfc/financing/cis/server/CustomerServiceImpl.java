/*
 * Hand-written CustomerService that stores a customer together with its form records in one
 * transaction, and updates or looks up customers through CisServer.call. The insert overloads copy
 * the form number into the detail record and hand everything to register, which assigns the client
 * number. Lookups reuse RecordServiceHandler.select.
 */
package com.vg.scfc.financing.cis.server;

import com.vg.scfc.financing.cis.ent.*;
import com.vg.scfc.financing.cis.service.CustomerService;
import java.util.List;

//Customer
public class CustomerServiceImpl implements CustomerService {

    public String insert(Customer customer, TransactionForm transForm, PersonalInfo personalInfo) {
        // The detail record takes the form's number; register then writes the client number into
        // transForm, the first record.
        personalInfo.setFormNo(transForm.getFormNo());
        return register(customer, transForm, personalInfo);
    }

    public String insert(Customer customer, TransactionForm transForm, Company company) {
        company.setFormNo(transForm.getFormNo());
        return register(customer, transForm, company);
    }

    public boolean insert(Customer customer, CustomerCashInfo cashInfo) {
        // Only the cash info is stored with the customer, and it receives the client number
        // directly. The result is true whenever no exception was thrown.
        register(customer, cashInfo);
        return true;
    }

    /**
     * The first record takes the client number: the id, or the next one when empty.
     */
    private String register(Customer customer, Object... records) {
        return CisServer.call(em -> {
            if (customer.getId() == null || customer.getId().isEmpty()) {
                // The next id is the current row count plus one, padded to six digits: with 41
                // customers it becomes 000042.
                customer.setId(String.format("%06d", em.createQuery("select count(c) from Customer c", Long.class)
                        .getSingleResult() + 1));
            }
            // Sets the private clientNo field by reflection, so records[0] must declare that field
            // or field throws and the transaction rolls back.
            RecordServiceHandler.field(records[0].getClass(), "clientNo").set(records[0], customer.getId());
            // The customer is persisted before its records; if any persist fails, the rollback
            // leaves none of them stored.
            em.persist(customer);
            for (Object record : records) {
                em.persist(record);
            }
            return customer.getId();
        });
    }

    public boolean update(Customer customer, PersonalInfo personalInfo) {
        return merge(customer, personalInfo);
    }

    public boolean update(Customer customer, Company company) {
        return merge(customer, company);
    }

    public boolean update(Customer customer, CustomerCashInfo cashInfo) {
        return merge(customer, cashInfo);
    }

    /**
     * Merges every record in one transaction, so the customer and its detail are written together.
     * Merge also creates rows that do not exist yet, as the test's update of a new customer shows.
     */
    private boolean merge(Object... records) {
        return CisServer.call(em -> {
            for (Object record : records) {
                em.merge(record);
            }
            return true;
        });
    }

    public Customer findById(String id) {
        return CisServer.call(em -> em.find(Customer.class, id));
    }

    public List<Customer> findByTransactionMode(int id) {
        // Exact match on the transactionMode field, run in a separate transaction.
        return CisServer.call(em -> RecordServiceHandler.select(em, Customer.class, false, List.of("transactionMode"), id));
    }

    public List<Customer> filterBy(String filterKey, int transactionMode) {
        // Filters in memory after the mode query, by a case-insensitive substring of the name;
        // customers with no name are skipped. For example, the key sANTOS matches Ana Santos.
        return findByTransactionMode(transactionMode).stream()
                .filter(customer -> customer.getName() != null
                        && customer.getName().toLowerCase().contains(filterKey.toLowerCase()))
                .toList();
    }

    public boolean isExist(String id) {
        // Runs its own find transaction and is true when a customer with this id is stored.
        return findById(id) != null;
    }
}
