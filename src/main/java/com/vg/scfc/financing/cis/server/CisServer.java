/*
 * Starts an RMI registry that listens only on loopback and exports a dynamic proxy for every JPA
 * entity, then the two hand-written services, all through the same loopback socket factory. It
 * also provides call, which runs each unit of work in its own EntityManager and transaction. The
 * static emf and registry are set by start, so start must run before any bind or call. Each entity
 * needs a service interface named after the entity plus Service in the CustomerService package;
 * otherwise Class.forName throws and startup stops.
 */
package com.vg.scfc.financing.cis.server;

import com.vg.scfc.financing.cis.service.CustomerService;
import com.vg.scfc.financing.cis.service.PrintReportService;
import java.lang.reflect.Proxy;
import java.net.*;
import java.rmi.Remote;
import java.rmi.registry.*;
import java.rmi.server.*;
import javax.persistence.*;
import javax.persistence.metamodel.EntityType;
import lombok.SneakyThrows;

/**
 * Binds each service under its simple name: a RecordServiceHandler over each record for the
 * service named after it, then the two of their own.
 */
public class CisServer {

    /**
     * Server sockets bind to the loopback address only, and a backlog of 0 selects the default.
     * The registry and every exported object use this factory.
     */
    private static final RMIServerSocketFactory LOOPBACK =
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());

    private static EntityManagerFactory emf;
    private static Registry registry;

    /**
     * Unit of work that call runs inside a transaction; call rethrows any checked exception it
     * throws unchanged.
     */
    interface Work<T> {
        T run(EntityManager em) throws Exception;
    }

    /**
     * Joining its own thread blocks forever, which keeps the JVM alive while RMI serves requests.
     */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("CIS server ready on port " + Integer.getInteger("cis.port", 1099));
        Thread.currentThread().join();
    }

    public static void start() throws Exception {
        // System properties are passed as persistence overrides, so a javax.persistence.jdbc.url
        // set before start replaces the unit's URL, as the test does.
        emf = Persistence.createEntityManagerFactory("cis", System.getProperties());
        registry = LocateRegistry.createRegistry(Integer.getInteger("cis.port", 1099), null, LOOPBACK);
        for (EntityType<?> record : emf.getMetamodel().getEntities()) {
            // For example, an entity named Address resolves to AddressService in the service
            // package, and the handler serves that interface's methods by name.
            Class<?> service = Class.forName(CustomerService.class.getPackageName() + "." + record.getName() + "Service");
            bind(service, (Remote) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    new RecordServiceHandler(record.getJavaType())));
        }
        // Customer is also an entity, so the loop has already bound a proxy as CustomerService;
        // this rebind replaces it with the hand-written implementation.
        bind(CustomerService.class, new CustomerServiceImpl());
        bind(PrintReportService.class, new PrintReportServiceImpl());
    }

    private static void bind(Class<?> service, Remote impl) throws Exception {
        // Port 0 exports on an anonymous port; the simple interface name is the name that clients
        // look up.
        UnicastRemoteObject.exportObject(impl, 0, null, LOOPBACK);
        registry.rebind(service.getSimpleName(), impl);
    }

    /**
     * Each call gets a fresh EntityManager and transaction and commits on success. On any
     * exception, the finally block rolls back the still-active transaction. The manager is always
     * closed, so any entities returned are detached.
     */
    @SneakyThrows
    static <T> T call(Work<T> work) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            T result = work.run(em);
            em.getTransaction().commit();
            return result;
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }
}
