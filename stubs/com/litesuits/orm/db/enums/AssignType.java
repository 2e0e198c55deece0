/* Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: how a primary key gets its value. */
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The object carries its own key. */
    BY_MYSELF,
    /** SQLite assigns it on insert and it is written back into the object. */
    AUTO_INCREMENT
}
