/*
 * Implements every entity service interface generically: a dynamic proxy calls invoke, which
 * chooses the behaviour from the method name and treats each parameter name as an entity field to
 * match or set. Each call runs in its own CisServer.call transaction. Parameter names are read at
 * run time, and without compiling with -parameters they come back as arg0, arg1, so field lookups
 * would fail. field and select are also used by the other server classes.
 */
package com.vg.scfc.financing.cis.server;

import java.lang.reflect.*;
import java.util.*;
import javax.persistence.EntityManager;
import javax.persistence.criteria.*;

/**
 * Serves a record service by its method's name; its parameters name the fields they match.
 */
public record RecordServiceHandler(Class<?> type) implements InvocationHandler {

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Object methods such as toString, hashCode and equals are answered by this record itself,
        // so they describe the handler rather than reach the database.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // For example, a finder whose parameters are named formNo and personType matches both of
        // those fields.
        List<String> names = Arrays.stream(method.getParameters()).map(Parameter::getName).toList();
        return CisServer.call(em -> switch (method.getName()) {
            case "insert", "update", "changeAddress", "delete" -> store(em, method, names, args);
            // The first argument is passed to find as the primary key.
            case "isExist" -> em.find(type, args[0]) != null;
            // The first argument names the field and the second is the text, matched as a
            // case-insensitive substring: ("town", "tAG") finds Tagum.
            case "filterBy" -> select(em, type, true, List.of((String) args[0]), args[1]);
            default -> {
                // Any other method is a finder with one equality condition per argument. A List
                // return type gets every match; any other type gets the first match or null.
                List<?> found = select(em, type, false, names, args);
                yield List.class == method.getReturnType() ? found : found.isEmpty() ? null : found.get(0);
            }
        });
    }

    /**
     * Sorts arguments into records (the entity itself or any list's elements) and plain values
     * keyed by parameter name, including nulls, then sets every value on every record before
     * writing.
     */
    private Object store(EntityManager em, Method method, List<String> names, Object[] args) throws Exception {
        List<Object> records = new ArrayList<>();
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof List) {
                records.addAll((List<?>) args[i]);
            } else if (type.isInstance(args[i])) {
                records.add(args[i]);
            } else {
                values.put(names.get(i), args[i]);
            }
        }
        Object stored = null;
        for (Object record : records) {
            for (Map.Entry<String, Object> value : values.entrySet()) {
                field(type, value.getKey()).set(record, value.getValue());
            }
            if (values.containsKey("assetNo")) {
                // Whenever an assetNo value is passed, seq becomes one more than the rows already
                // stored for that asset. The count query sees earlier persists in the same call,
                // so two lands in one list get 1 and 2, and a second Vehicle insert for A1 gets 2.
                field(type, "seq").set(record, select(em, type, false, List.of("assetNo"), values.get("assetNo")).size() + 1);
            }
            if (method.getName().equals("insert")) {
                // persist fails on a key that already exists, so a repeated insert throws; update
                // and changeAddress merge instead, which creates or overwrites.
                em.persist(record);
                stored = record;
            } else if (method.getName().equals("delete")) {
                // remove needs a managed instance, so the detached argument is merged first.
                em.remove(em.merge(record));
            } else {
                stored = em.merge(record);
            }
        }
        // Methods returning boolean get true, and failures arrive as exceptions. Otherwise the
        // last record written is returned, or null after a delete or when no record was passed.
        return method.getReturnType() == boolean.class ? true : stored;
    }

    static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField looks only at the class itself, not its superclasses; setAccessible
        // opens private fields for get and set.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Combines one condition per name, pairing names[i] with values[i], with AND. With like set,
     * each is a lowercase LIKE %value%, where % and _ in the value act as wildcards; otherwise it
     * is an equality. An empty names list selects every row, as a no-argument getList does.
     */
    static <T> List<T> select(EntityManager em, Class<T> type, boolean like, List<String> names, Object... values) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> query = cb.createQuery(type);
        Root<T> root = query.from(type);
        Predicate[] where = new Predicate[names.size()];
        for (int i = 0; i < where.length; i++) {
            where[i] = like ? cb.like(cb.lower(root.get(names.get(i))), "%" + values[i].toString().toLowerCase() + "%")
                    : cb.equal(root.get(names.get(i)), values[i]);
        }
        return em.createQuery(query.where(where)).getResultList();
    }
}
