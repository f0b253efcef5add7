/*
 * Copies values out of a legacy in-memory object into a MigrationData by reflection.
 * findDataStorage first picks, from a HashMap, the value whose key's string form equals the given
 * key and whose runtime class is simply named DataStorage. migrateLegacyData then reads that
 * object's description and declared fields, filling a level, a JSON object of user attributes,
 * arrays of integers or strings, and one text value. Each of those sections except the level is
 * filled only while still empty, so the first matching field wins. Parsing, attribute-copy and
 * lookup errors are logged and swallowed, while failures reading fields reflectively propagate to
 * the caller.
 */
package user.migration;

import android.content.Context;

import com.onesignal.o0_2;

import app.logging.Logger2;
import app.sdk.migration.MigrationData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class UserDataMigrator {

    public final Context context;

    /**
     * Shared by every migrateLegacyData call on this instance; sections already filled by an
     * earlier field or call are not replaced, except level, which any parsable description
     * overwrites.
     */
    public MigrationData migrationData;

    public UserDataMigrator(Context context) {
        this.context = context;
        migrationData = new MigrationData();
    }

    /**
     * Returns null when the map is empty or no key matches, and also when source is not a HashMap
     * or a matching entry has a null key or value, since those throw inside the try and are only
     * logged. Keys are compared through toString, so several may match; a match whose value is not
     * a DataStorage is passed over and the first one that is, in HashMap iteration order, is
     * returned.
     */
    public static Object findDataStorage(Object source, String key) {
        try {
            HashMap map = (HashMap)source;
            if (map.size() > 0) {
                Iterator iterator = map.keySet().iterator();
                while(true) {
                    Object candidateKey;
                    do {
                        if (!iterator.hasNext()) {
                            return null;
                        }

                        candidateKey = iterator.next();
                    } while(!key.equals(candidateKey.toString()));

                    Object value = map.get(candidateKey);
                    String className = value.getClass().getSimpleName();
                    if (className.equals("DataStorage")) {
                        return value;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error("[Migration]", e);
        }

        return null;
    }

    /**
     * Expects the object found by findDataStorage; a null argument throws NullPointerException at
     * once. Only fields declared on the object's own class are read, not inherited ones.
     */
    public void migrateLegacyData(Object dataStorage) throws NoSuchFieldException, IllegalAccessException {
        String description = dataStorage.toString();
        // A description of the form "level <n> ..." carries the stored level
        try {
            String[] parts = description.split(" ");
            // The check is case-insensitive and substring-based: "Level 12 x" gives parts
            // ["Level", "12", "x"] and level 12, while "level x" fails parseInt and is only
            // logged, leaving level as it was.
            if (parts.length >= 2 && parts[0].toLowerCase().contains("level")) {
                this.migrationData.level = Integer.parseInt(parts[1].trim());
            }
        } catch (Exception e) {
            Logger2.error("[Migration] ", e);
        }
        // getDeclaredFields returns fields in no particular order, so which field counts as first
        // for the fill-once sections below is not fixed by the source order.
        Field[] fields = dataStorage.getClass().getDeclaredFields();
        int fieldCount = fields.length;

        for(int i = 0; i < fieldCount; ++i) {
            Field field = fields[i];
            if (field != null) {
                String fieldName = field.getName();
                Field declaredField = dataStorage.getClass().getDeclaredField(fieldName);
                // Lets private fields be read; a field that cannot be looked up or read throws out
                // of this method.
                declaredField.setAccessible(true);
                Object fieldValue = declaredField.get(dataStorage);
                if (fieldValue != null) {
                    // Checked once per top-level field: every ConcurrentHashMap held in that
                    // value's own fields is copied, and once any attribute has been stored later
                    // top-level values are skipped; a map with no known keys leaves the attributes
                    // empty, so the next value is tried.
                    Boolean attributesEmpty = this.migrationData.attributes.length() == 0;
                    if (attributesEmpty) {
                        Field[] nestedFields = fieldValue.getClass().getDeclaredFields();
                        if (nestedFields.length > 0) {
                            int nestedCount = nestedFields.length;

                            for(int j = 0; j < nestedCount; ++j) {
                                Field nestedField = nestedFields[j];
                                String nestedName = nestedField.getName();
                                Field declaredNestedField = fieldValue.getClass().getDeclaredField(nestedName);
                                declaredNestedField.setAccessible(true);
                                Object nestedValue = declaredNestedField.get(fieldValue);
                                if (nestedValue instanceof ConcurrentHashMap) {
                                    // Copy only the known user attribute keys
                                    try {
                                        ConcurrentHashMap attributeMap = (ConcurrentHashMap) nestedValue;
                                        Enumeration attributeKeys = attributeMap.keys();
                                        while (attributeKeys.hasMoreElements()) {
                                            // A non-String key throws ClassCastException, which
                                            // the catch below logs, abandoning the rest of this
                                            // map but keeping keys already copied.
                                            String attributeKey = (String) attributeKeys.nextElement();
                                            int[] attributeTypes = new int[7];
                                            // The seven type codes come from o0_2.a; if it held
                                            // fewer than seven entries, arraycopy would throw and
                                            // the catch would end the copy of this map.
                                            System.arraycopy(o0_2.a, 0, attributeTypes, 0, 7);
                                            boolean known = false;
                                            for (int k = 0; k < 7; k++) {
                                                String attributeName;
                                                // Maps codes 1 to 7 to attribute names; any other
                                                // code throws NullPointerException, so the catch
                                                // stops the copy of this map. Key matching is
                                                // case-sensitive.
                                                switch (attributeTypes[k]) {
                                                    case 1:
                                                        attributeName = "name";
                                                        break;
                                                    case 2:
                                                        attributeName = "age";
                                                        break;
                                                    case 3:
                                                        attributeName = "email";
                                                        break;
                                                    case 4:
                                                        attributeName = "gender";
                                                        break;
                                                    case 5:
                                                        attributeName = "cheater";
                                                        break;
                                                    case 6:
                                                        attributeName = "phone";
                                                        break;
                                                    case 7:
                                                        attributeName = "photo";
                                                        break;
                                                    default:
                                                        throw new NullPointerException();
                                                }
                                                if (attributeName.equals(attributeKey)) {
                                                    known = true;
                                                    break;
                                                }
                                            }
                                            if (known) {
                                                Object attributeValue = attributeMap.get(attributeKey);
                                                // JSONObject.accumulate stores the value, or turns
                                                // an existing entry for the same key into an array
                                                // holding both; that happens only when two maps
                                                // inside the same value share a key.
                                                this.migrationData.attributes.accumulate(attributeKey, attributeValue);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Logger2.error("[Migration] ", e);
                                    }
                                }
                            }
                        }
                    }

                    // Lists, including ArrayList subclasses, feed the integer and string arrays;
                    // any other non-null value is considered for the text value instead.
                    if (fieldValue instanceof ArrayList) {
                        ArrayList list = (ArrayList)fieldValue;
                        Boolean valuesEmpty = this.migrationData.integerValues.length() == 0;
                        int index;
                        // The list is taken as integers only if every element is an Integer: the
                        // first other element discards what was gathered and leaves the array
                        // empty for a later list. For example, [1, 2, "x"] yields nothing here and
                        // also fails the string pass below, and [] leaves both arrays empty.
                        if (valuesEmpty) {
                            for(index = 0; index < list.size(); ++index) {
                                Object item = list.get(index);
                                if (item instanceof Integer) {
                                    this.migrationData.integerValues.put(((Integer)item).intValue());
                                } else {
                                    this.migrationData.integerValues = new JSONArray();
                                    break;
                                }
                            }
                        }

                        // The same list is tested again, independently, as all-String; a list such
                        // as ["a", "b"] fills stringValues while the integer pass above had
                        // emptied itself.
                        valuesEmpty = this.migrationData.stringValues.length() == 0;
                        if (valuesEmpty) {
                            for(index = 0; index < list.size(); ++index) {
                                Object item = list.get(index);
                                if (item instanceof String) {
                                    this.migrationData.stringValues.put(item);
                                } else {
                                    this.migrationData.stringValues = new JSONArray();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Only the first qualifying string field fills this value; for instance, a
                        // field holding "Bob" with the description "level 3 Bob" is kept.
                        Boolean textMissing = this.migrationData.textValue == null;
                        if (textMissing) {
                            // Keep a non-blank string field that also appears in the description
                            if (fieldValue instanceof String && !fieldValue.toString().trim().equals("") && description.contains(fieldValue.toString())) {
                                this.migrationData.textValue = fieldValue.toString();
                            }
                        }
                    }
                }
            }
        }

    }
}
