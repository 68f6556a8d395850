/*
 * Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (see RxRoom): a Single query
 * that finds no row fails with it.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
