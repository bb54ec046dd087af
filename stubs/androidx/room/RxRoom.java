// Stand-in for Room's RxJava2 bridge (room-rxjava2's RxRoom): runs a query block on the database as a Maybe.
package androidx.room;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Maybe;
import kotlin.jvm.functions.Function1;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the block on a connection of the database when subscribed, on the subscribing thread,
     * and emits its result; a null result completes empty.
     */
    @NonNull
    public static <T> Maybe<T> createMaybe(@NonNull RoomDatabase db, boolean isReadOnly,
            boolean inTransaction, @NonNull Function1<? super SQLiteConnection, ? extends T> block) {
        return Maybe.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }
}
