/*
 * Starts the real server once on a free port, backed by an in-memory H2 database seeded from
 * seed.sql, then drives each service through actual RMI lookups. Records are built by reflection,
 * so tests set private fields without setters. Every test shares one database, so each uses its
 * own form numbers. registerApplicant compares two client numbers with each other rather than with
 * fixed values, because other tests also add customers.
 */
package com.vg.scfc.financing.cis.server;

import static org.junit.Assert.*;

import com.vg.scfc.financing.cis.ent.*;
import com.vg.scfc.financing.cis.service.*;
import com.vg.scfc.financing.commons.ent.Location;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.*;
import net.sf.jasperreports.engine.*;
import org.junit.*;

public class CisServerTest {

    @BeforeClass
    public static void start() throws Exception {
        // The socket only finds a free port and is closed before the registry takes it.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("cis.port", "" + socket.getLocalPort());
        }
        // Stubs advertise localhost, matching the loopback-only sockets the server listens on.
        System.setProperty("java.rmi.server.hostname", "localhost");
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between EntityManagers,
        // NON_KEYWORDS=USER allows a column named user such as Land.user, and INIT runs the seed
        // script when a connection opens.
        System.setProperty("javax.persistence.jdbc.url",
                "jdbc:h2:mem:cis;DB_CLOSE_DELAY=-1;NON_KEYWORDS=USER;INIT=RUNSCRIPT FROM 'classpath:seed.sql'");
        CisServer.start();
    }

    static <T> T service(Class<T> type) throws Exception {
        // Looks up the stub under the interface's simple name, as CisServer.bind registers it.
        return type.cast(LocateRegistry.getRegistry("localhost", Integer.getInteger("cis.port")).lookup(type.getSimpleName()));
    }

    /**
     * Creates the record with its no-argument constructor, then sets alternating field name and
     * value pairs by reflection.
     */
    static <T> T record(Class<T> type, Object... fieldsAndValues) throws Exception {
        T record = type.getConstructor().newInstance();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            RecordServiceHandler.field(type, (String) fieldsAndValues[i]).set(record, fieldsAndValues[i + 1]);
        }
        return record;
    }

    static String register(String formNo, String location, Date registered, byte[] picture) throws Exception {
        // The empty Customer makes the server assign the next client number; the personal info is
        // the applicant, person type A, with the form number as last name.
        return service(CustomerService.class).insert(new Customer(),
                record(TransactionForm.class, "formNo", formNo, "locationCode", location, "registeredDate", registered),
                record(PersonalInfo.class, "personType", "A", "lastName", formNo, "picture", picture));
    }

    /**
     * The exported XML lets tests search report contents with regular expressions.
     */
    static String text(JasperPrint print) throws Exception {
        return JasperExportManager.exportReportToXml(print);
    }

    @Test
    public void personalInfo() throws Exception {
        PersonalInfoService service = service(PersonalInfoService.class);
        // insert returns the stored record, update merges it and returns it, and the finder must
        // return an equal record.
        PersonalInfo info = service.update(service.insert(record(PersonalInfo.class, "formNo", "P1", "personType", "S")));
        assertEquals(info, service.findByFormType("P1", "S"));
    }

    @Test
    public void addressFilterBy() throws Exception {
        Address address = record(Address.class, "formNo", "D1", "town", "Tagum");
        // changeAddress is a write name, so it merges; filterBy then matches the town
        // case-insensitively.
        assertTrue(service(AddressService.class).insert(address) && service(AddressService.class).changeAddress(address));
        assertEquals(List.of(address), service(AddressService.class).filterBy("town", "tAG"));
    }

    @Test
    public void employment() throws Exception {
        service(EmploymentService.class).insert(record(Employment.class, "formNo", "E1", "personType", "S"));
        // A two-argument finder matches both key fields.
        assertNotNull(service(EmploymentService.class).findById("E1", "S"));
    }

    @Test
    public void identification() throws Exception {
        service(IdentificationService.class).insert(record(Identification.class, "formNo", "I1", "personType", "C"));
        // Both fields are matched, so a different person type finds nothing.
        assertNull(service(IdentificationService.class).findById("I1", "A"));
    }

    @Test
    public void family() throws Exception {
        service(FamilyService.class).insert(record(Family.class, "formNo", "F1", "personType", "A", "relationType", "M"));
        // This finder returns a List, so every match comes back.
        assertEquals(1, service(FamilyService.class).findById("F1", "A").size());
    }

    @Test
    public void referencesIsExist() throws Exception {
        CharacterReference reference = record(CharacterReference.class, "formNo", "R1");
        // isExist receives the record itself as its primary key argument.
        assertFalse(service(CharacterReferenceService.class).isExist(reference));
        service(CharacterReferenceService.class).insert(reference);
        assertTrue(service(CharacterReferenceService.class).isExist(reference));
    }

    @Test
    public void expenditures() throws Exception {
        // A list argument stores each element; typeId stays 0, so X2 is found under type 0.
        service(ExpenditureService.class).insert(List.of(record(Expenditure.class, "formNo", "X1"), record(Expenditure.class, "formNo", "X2")));
        assertNotNull(service(ExpenditureService.class).findById("X2", 0));
    }

    @Test
    public void assetLinesNumbered() throws Exception {
        // Two inserts for asset A1 get seq 1 and 2. In the land call, the two null arguments set
        // location and user to null, and "ok" sets remark on both lands.
        service(VehicleService.class).insert("A1", new Vehicle());
        assertEquals(2, service(VehicleService.class).insert("A1", new Vehicle()).getSeq());
        service(LandService.class).insert("A1", List.of(new Land(), new Land()), null, null, "ok");
        assertEquals("ok", service(LandService.class).findByAsset("A1").get(1).getRemark());
    }

    @Test
    public void memoDelete() throws Exception {
        // delete merges and then removes, so the later find returns null.
        MemoToFile memo = record(MemoToFile.class, "formNo", "M1");
        service(MemoToFileService.class).insert(memo);
        service(MemoToFileService.class).delete(memo);
        assertNull(service(MemoToFileService.class).findById("M1", 0));
    }

    @Test
    public void purchaseOrderDuplicateFails() throws Exception {
        PurchaseOrder order = service(PurchaseOrderService.class).insert(record(PurchaseOrder.class, "transNo", "T1"));
        assertEquals(order, service(PurchaseOrderService.class).findByTransNo("T1"));
        // Inserting the same transNo again persists an existing key; the server's exception
        // reaches the client.
        assertThrows(Exception.class, () -> service(PurchaseOrderService.class).insert(order));
    }

    @Test
    public void referenceLists() throws Exception {
        // Relies on seed.sql defining person type C as Co-maker and exactly two tribes.
        assertEquals("Co-maker", service(PersonTypeService.class).findById("C").getName());
        assertEquals(2, service(TribeService.class).getList().size());
    }

    @Test
    public void registerApplicant() throws Exception {
        String clientNo = register("C1", null, null, null);
        // Client numbers are consecutive six-digit strings, for example 000007 and then 000008.
        assertEquals(String.format("%06d", Integer.parseInt(clientNo) + 1), register("C2", null, null, null));
        // register wrote the assigned client number onto the transaction form.
        assertEquals(clientNo, service(TransactionFormService.class).findByformNo("C1").getClientNo());
    }

    @Test
    public void registerInstitution() throws Exception {
        // The company takes form number C3 from the transaction form.
        service(CustomerService.class).insert(new Customer(), record(TransactionForm.class, "formNo", "C3"), new Company());
        assertNotNull(service(CompanyService.class).findByFormNo("C3"));
    }

    @Test
    public void registerCashCustomer() throws Exception {
        // A client id that is already given is kept and copied onto the cash info.
        service(CustomerService.class).insert(record(Customer.class, "id", "K1"), record(CustomerCashInfo.class, "formNo", "C4"));
        assertEquals("K1", service(CustomerCashInfoService.class).findById("C4").getClientNo());
    }

    @Test
    public void updateAndFindCustomer() throws Exception {
        CustomerService service = service(CustomerService.class);
        Customer customer = record(Customer.class, "id", "K2", "name", "Ana Santos", "transactionMode", 2);
        // update merges both records and so creates customer K2, which filterBy and isExist then
        // find.
        assertTrue(service.update(customer, record(Company.class, "formNo", "K2")));
        assertEquals(List.of(customer), service.filterBy("sANTOS", 2));
        assertTrue(service.filterBy("santos", 1).isEmpty() && service.isExist("K2"));
    }

    @Test
    public void printForm() throws Exception {
        // Fixed picture bytes give the picture report something to render. The pattern then
        // checks, in order, the name "G1, " with an empty first name, the sibling Ana, the
        // Institution title, an image element and the item Radio.
        register("G1", null, null, Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACwAAAAAAQABAAACAkQBADs="));
        service(SiblingService.class).insert(record(Sibling.class, "formNo", "G1", "name", "Ana"));
        service(PurchaseOrderService.class).insert(record(PurchaseOrder.class, "transNo", "G1", "formNo", "G1", "item", "Radio"));
        PrintReportService service = service(PrintReportService.class);
        assertTrue((text(service.printApplicantFront("G1")) + text(service.printApplicantBack("G1"))
                + text(service.printCoMaker("G1", "A")) + text(service.printInstitution("G1"))
                + text(service.printPicture(List.of("G1"))) + text(service.printPurchaseOrder("G1")))
                .matches("(?s).*G1, .*Ana.*G1, .*Institution.*<image.*Radio.*"));
    }

    @Test
    public void printSummaries() throws Exception {
        // next is exactly 86400000 ms, or 24 hours, after day.
        Date day = new Date(), next = new Date(day.getTime() + 86400000);
        register("S1", "GSC", day, null);
        register("S2", "GSC", next, null);
        register("S3", "DVO", day, null);
        Location location = record(Location.class, "code", "GSC");
        PrintReportService service = service(PrintReportService.class);
        // Only S1 matches: S2 has a different date and S3 a different location.
        assertTrue(text(service.printApplicantSummary(location, day, day, "E1")).matches("(?s)(?!.*S[23]).*S1.*"));
        // The inclusive range covers S1 and S2 in form-number order and excludes S3, which belongs
        // to another location.
        assertTrue(text(service.printFormSummary(location, day, next)).matches("(?s)(?!.*S3).*S1.*S2.*"));
    }
}
