/*
 * Builds every report from one compiled template. Each print method fills a Rows list of label and
 * value maps inside one CisServer.call transaction, then passes the list to JasperReports with the
 * title as the only parameter. Rows carries the EntityManager, so fill code can find records and
 * run field-equality selects through it; text turns chosen fields of any record into strings by
 * reflection. The applicant summary and the picture listing share applicants, which lists
 * applicant forms for a location and registration date.
 */
package com.vg.scfc.financing.cis.server;

import com.vg.scfc.financing.cis.ent.*;
import com.vg.scfc.financing.cis.service.PrintReportService;
import com.vg.scfc.financing.cis.value.PictureReport;
import com.vg.scfc.financing.commons.ent.Location;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.persistence.EntityManager;
import net.sf.jasperreports.engine.*;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

//Print Report
public class PrintReportServiceImpl implements PrintReportService {

    /**
     * Compiled once per instance from the classpath template and reused by every print method.
     */
    private final JasperReport report;

    /**
     * Callback that adds rows; it runs inside the transaction, so reads through rows.em are valid
     * only there.
     */
    interface Fill {
        void fill(Rows rows) throws Exception;
    }

    public PrintReportServiceImpl() throws Exception {
        report = JasperCompileManager.compileReport(getClass().getResourceAsStream("/report.jrxml"));
    }

    public JasperPrint printApplicantFront(String formNo) throws Exception {
        // Header rows come first, then the applicant's personal rows under person type A. A
        // missing form yields null client number and date values rather than an error, because
        // text returns null for a null record.
        return print("Applicant", rows -> {
            TransactionForm form = rows.em.find(TransactionForm.class, formNo);
            rows.rows("Form No", formNo, "Client No", text(form, "", "clientNo"), "Registered",
                    text(form, "", "registeredDate"), "Address",
                    text(rows.em.find(Address.class, formNo), ", ", "street", "town", "province"));
            rows.person(formNo, "A");
        });
    }

    public JasperPrint printApplicantBack(String formNo) throws Exception {
        // Rows follow a fixed order: family, siblings, dependents, references, expenditures, then
        // asset lines and land.
        return print("Applicant (back)", rows -> {
            for (Family family : rows.all(Family.class, "formNo", formNo)) {
                // Family rows are labelled by their relation type instead of a fixed label.
                rows.row(family.getRelationType(), family.getName());
            }
            rows.lines("Sibling", Sibling.class, "formNo", formNo, "name");
            rows.lines("Dependent", Dependent.class, "formNo", formNo, "name", "age");
            rows.lines("Character Reference", CharacterReference.class, "formNo", formNo, "name", "contactNo");
            rows.lines("Credit Reference", CreditRef.class, "formNo", formNo, "creditor", "amount");
            for (Expenditure expenditure : rows.all(Expenditure.class, "formNo", formNo)) {
                // Each expenditure's type id must exist in ExpenditureType, because getName is
                // called on the lookup result.
                rows.row(rows.em.find(ExpenditureType.class, expenditure.getTypeId()).getName(),
                        text(expenditure, "", "amount"));
            }
            // Asset lines are selected where assetNo equals the form number, so a form's assets
            // print only when they are stored under that number. The label is the class name, for
            // example Vehicle.
            for (Class<?> line : List.of(Appliance.class, Machinery.class, Vehicle.class)) {
                rows.lines(line.getSimpleName(), line, "assetNo", formNo, "description", "amount");
            }
            for (Land land : rows.all(Land.class, "assetNo", formNo)) {
                // The land type must exist for the same reason as expenditure types; the row shows
                // only the area.
                rows.row(rows.em.find(LandType.class, land.getLandTypeId()).getName(), text(land, "", "area"));
            }
        });
    }

    public JasperPrint printCoMaker(String formNo, String personType) throws Exception {
        // personType picks which person on the form is printed, for example C, which the seed data
        // names Co-maker.
        return print("Co-maker", rows -> {
            rows.row("Form No", formNo);
            rows.person(formNo, personType);
        });
    }

    public JasperPrint printInstitution(String formNo) throws Exception {
        // A form with no company prints null company and address values. Representatives come from
        // every RepresentativeEmployment row of the form, whatever their person type.
        return print("Institution", rows -> {
            Company company = rows.em.find(Company.class, formNo);
            rows.rows("Form No", formNo, "Company", text(company, "", "name"), "Address", text(company, "", "address"));
            rows.lines("Representative", RepresentativeEmployment.class, "formNo", formNo, "employer", "position");
        });
    }

    public JasperPrint printPicture(List<String> formNos) throws Exception {
        return print("Pictures", rows -> {
            for (String formNo : formNos) {
                PersonalInfo applicant = rows.one(PersonalInfo.class, formNo, "A");
                // The row map also carries the applicant's picture bytes under a picture key. A
                // form without applicant info yields a null name and a null picture.
                rows.row(formNo, name(applicant)).put("picture", applicant == null ? null : applicant.getPicture());
            }
        });
    }

    public JasperPrint printPurchaseOrder(String transactionNo) throws Exception {
        return print("Purchase Order", rows -> {
            // Here an unknown transaction number leaves order null, so getFormNo throws and the
            // report is not built.
            PurchaseOrder order = rows.em.find(PurchaseOrder.class, transactionNo);
            rows.rows("Trans No", transactionNo, "Form No", order.getFormNo(), "Name",
                    name(rows.one(PersonalInfo.class, order.getFormNo(), "A")), "Item", order.getItem(), "Amount",
                    text(order, "", "amount"));
        });
    }

    public JasperPrint printApplicantSummary(Location location, Date printDate, Date registeredDate,
            String approvedId) throws Exception {
        // printDate is only printed, while the applicant list is filtered by location and
        // registeredDate; location must not be null.
        return print("Applicant Summary", rows -> {
            rows.rows("Location", location.getCode(), "Registered", format(registeredDate), "Printed",
                    format(printDate), "Approved By", approvedId);
            for (PictureReport applicant : applicants(rows, location, printDate, registeredDate)) {
                // One row per applicant, with the form number as label and the formatted name as
                // value.
                rows.row(applicant.getFormNo(), applicant.getName());
            }
        });
    }

    public JasperPrint printFormSummary(Location location, Date dateFrom, Date dateTo) throws Exception {
        return print("Form Summary", rows -> {
            // BETWEEN includes both dates, and forms come ordered by form number. Each value is
            // the registration date as yyyy-MM-dd and the client number, joined by a space.
            for (TransactionForm form : rows.em.createQuery("select f from TransactionForm f where f.locationCode = ?1"
                    + " and f.registeredDate between ?2 and ?3 order by f.formNo", TransactionForm.class)
                    .setParameter(1, location.getCode()).setParameter(2, dateFrom).setParameter(3, dateTo)
                    .getResultList()) {
                rows.row(form.getFormNo(), text(form, " ", "registeredDate", "clientNo"));
            }
        });
    }

    public List<PictureReport> findApplicantsForPicturePrinting(Location location, Date printDate,
            Date registeredDate) {
        // Returns the applicant list in its own transaction without building a report.
        return CisServer.call(em -> applicants(new Rows(em), location, printDate, registeredDate));
    }

    private static List<PictureReport> applicants(Rows rows, Location location, Date printDate, Date registeredDate)
            throws Exception {
        List<PictureReport> applicants = new ArrayList<>();
        // Both fields are matched by equality, so only forms whose stored date equals
        // registeredDate match. Names come from person type A.
        for (TransactionForm form : rows.all(TransactionForm.class, "locationCode registeredDate", location.getCode(),
                registeredDate)) {
            applicants.add(new PictureReport(form.getFormNo(), name(rows.one(PersonalInfo.class, form.getFormNo(), "A")),
                    printDate));
        }
        return applicants;
    }

    private JasperPrint print(String title, Fill fill) throws Exception {
        // Rows are filled and the transaction ends before JasperReports reads them, so the maps
        // hold only strings and bytes.
        Rows rows = CisServer.call(em -> {
            Rows filled = new Rows(em);
            fill.fill(filled);
            return filled;
        });
        // The parameters go into a mutable HashMap because filling may add entries to the map it
        // is given.
        return JasperFillManager.fillReport(report, new HashMap<>(Map.of("title", title)),
                new JRMapCollectionDataSource(rows));
    }

    /**
     * Reads each named field by reflection and joins the formatted values. A null record gives
     * null, a null field gives an empty part, and an unknown field name throws. For example, a
     * name with lastName Cruz and firstName null gives "Cruz, ".
     */
    private static String text(Object record, String separator, String... fields) throws Exception {
        if (record == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (String field : fields) {
            parts.add(format(RecordServiceHandler.field(record.getClass(), field).get(record)));
        }
        return String.join(separator, parts);
    }

    private static String name(PersonalInfo info) throws Exception {
        return text(info, ", ", "lastName", "firstName");
    }

    /**
     * Dates print as yyyy-MM-dd with a new formatter on each call; other values use toString, and
     * null becomes an empty string.
     */
    private static String format(Object value) {
        return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format(value) : Objects.toString(value, "");
    }

    /**
     * Report data rows, each a map with label and value keys, plus picture in the picture report.
     * It holds the EntityManager of the current transaction, which must only be used inside that
     * transaction.
     */
    static class Rows extends ArrayList<Map<String, ?>> {

        private final EntityManager em;

        Rows(EntityManager em) {
            this.em = em;
        }

        Map<String, Object> row(String label, String value) {
            // Copied into a HashMap because value may be null, which Map.of rejects, and because
            // callers add keys to the returned map.
            Map<String, Object> row = new HashMap<>(Map.of("label", label));
            row.put("value", value);
            add(row);
            return row;
        }

        /**
         * Takes alternating label and value pairs; an odd count throws
         * ArrayIndexOutOfBoundsException at the last label.
         */
        void rows(String... labelsAndValues) {
            for (int i = 0; i < labelsAndValues.length; i += 2) {
                row(labelsAndValues[i], labelsAndValues[i + 1]);
            }
        }

        void lines(String label, Class<?> type, String key, String value, String... fields) throws Exception {
            // One row per record whose key field equals value, all under the same label, with the
            // listed fields joined by a comma and a space.
            for (Object line : all(type, key, value)) {
                row(label, text(line, ", ", fields));
            }
        }

        void person(String formNo, String personType) throws Exception {
            // Always adds six rows; any of the four records may be missing, which leaves that
            // row's value null.
            PersonalInfo info = one(PersonalInfo.class, formNo, personType);
            Employment employment = one(Employment.class, formNo, personType);
            rows("Name", name(info), "Birth Date", text(info, "", "birthDate"),
                    "Employer", text(employment, ", ", "employer", "position"), "Income", text(employment, "", "income"),
                    "ID", text(one(Identification.class, formNo, personType), " ", "idType", "idNo"),
                    "Source of Income", text(one(SourceOfIncome.class, formNo, personType), " ", "source", "amount"));
        }

        <T> T one(Class<T> type, String formNo, String personType) {
            // Matches formNo and personType exactly and returns the first hit, or null when there
            // is none.
            List<T> found = all(type, "formNo personType", formNo, personType);
            return found.isEmpty() ? null : found.get(0);
        }

        <T> List<T> all(Class<T> type, String names, Object... values) {
            // names is a space-separated field list paired by position with values: "locationCode
            // registeredDate" with two values gives two equality conditions.
            return RecordServiceHandler.select(em, type, false, List.of(names.split(" ")), values);
        }
    }
}
