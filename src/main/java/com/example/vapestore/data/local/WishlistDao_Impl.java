/*
 * Implements WishlistDao over the wishlist_items table of the given RoomDatabase, mapping each
 * WishlistItem to six columns and back. The constructor builds three write helpers once: an upsert
 * adapter, a delete-by-entity adapter and a shared delete-by-id statement. Each write runs one of
 * them inside its own transaction, in a Callable handed to a_2.v with the caller's Continuation.
 * Reads build a RoomSQLiteQuery, walk a Cursor using column-name indices and rebuild WishlistItem
 * objects, keeping SQL NULL as Java null in the nullable columns.
 */
package com.example.vapestore.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import g7.h_2;

import app.work.v;

import kotlin.Unit;

import o4.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class WishlistDao_Impl implements WishlistDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<WishlistItem> __insertionAdapterOfWishlistItem;
   private final EntityDeletionOrUpdateAdapter<WishlistItem> __deletionAdapterOfWishlistItem;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

   public WishlistDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      // INSERT OR REPLACE makes an insert that hits a uniqueness conflict replace the stored row
      // instead of failing, so inserting an item that is already stored overwrites its name, price
      // and promo fields.
      this.__insertionAdapterOfWishlistItem = new EntityInsertionAdapter<WishlistItem>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `wishlist_items` (`productId`,`productName`,`productPrice`,`productImage`,`promoLabel`,`promoPrice`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, WishlistItem entity) {
            statement.bindLong(1, entity.getProductId());
            if (entity.getProductName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getProductName());
            }

            // The price goes through J with its position as the second argument, the reverse of
            // the bindLong and bindString order. Unlike the promo price, it has no null check.
            statement.J(entity.getProductPrice(), 3);
            if (entity.getProductImage() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getProductImage());
            }

            if (entity.getPromoLabel() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getPromoLabel());
            }

            // A missing promo price is stored as NULL, not as zero.
            if (entity.getPromoPrice() == null) {
               statement.bindNull(6);
            } else {
               statement.J(entity.getPromoPrice(), 6);
            }

         }
      };
      // Rows are matched on productId alone, so an item whose other fields differ from the stored
      // row still removes it. An id with no row deletes nothing.
      this.__deletionAdapterOfWishlistItem = new EntityDeletionOrUpdateAdapter<WishlistItem>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `wishlist_items` WHERE `productId` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, WishlistItem entity) {
            statement.bindLong(1, entity.getProductId());
         }
      };
      // This is the same DELETE as the deletion adapter, but it is bound from a bare id.
      // SharedSQLiteStatement hands out one compiled statement between acquire and release and
      // reuses it on later calls.
      this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String query = "DELETE FROM wishlist_items WHERE productId = ?";
            return query;
         }
      };
   }

   @Override
   public Object insert(final WishlistItem item, final Continuation<? super Unit> $completion) {
      return a_2.v(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            WishlistDao_Impl.this.__db.beginTransaction();
            try {
               WishlistDao_Impl.this.__insertionAdapterOfWishlistItem.insert(item);
               WishlistDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               WishlistDao_Impl.this.__db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object delete(final WishlistItem item, final Continuation<? super Unit> $completion) {
      return a_2.v(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            WishlistDao_Impl.this.__db.beginTransaction();
            try {
               WishlistDao_Impl.this.__deletionAdapterOfWishlistItem.handle(item);
               WishlistDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               WishlistDao_Impl.this.__db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object deleteByProductId(final int productId, final Continuation<? super Unit> $completion) {
      return a_2.v(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The statement is acquired and bound before the transaction opens. The outer finally
            // releases it even when the body throws, so the next call can acquire it again.
            SupportSQLiteStatement _stmt = WishlistDao_Impl.this.__preparedStmtOfDeleteByProductId.acquire();
            _stmt.bindLong(1, productId);

            Unit _result;
            try {
               WishlistDao_Impl.this.__db.beginTransaction();
               try {
                  // If this throws, the transaction ends without being marked successful, and the
                  // exception propagates after release.
                  _stmt.i();
                  WishlistDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  WishlistDao_Impl.this.__db.endTransaction();
               }
            } finally {
               WishlistDao_Impl.this.__preparedStmtOfDeleteByProductId.release(_stmt);
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public h_2 getAllWishlistItems() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(0, "SELECT * FROM wishlist_items");
      return a_2.p(this.__db, new String[]{"wishlist_items"}, new Callable<List<WishlistItem>>() {
         @Override
         public List<WishlistItem> call() throws Exception {
            Cursor _cursor = v.K(WishlistDao_Impl.this.__db, _statement);

            List<WishlistItem> _result;
            try {
               // Each index is looked up by column name once per call and then reused for every
               // row, so the column order of SELECT * does not matter.
               int _cursorIndexOfProductId = a.a_2.r(_cursor, "productId");
               int _cursorIndexOfProductName = a.a_2.r(_cursor, "productName");
               int _cursorIndexOfProductPrice = a.a_2.r(_cursor, "productPrice");
               int _cursorIndexOfProductImage = a.a_2.r(_cursor, "productImage");
               int _cursorIndexOfPromoLabel = a.a_2.r(_cursor, "promoLabel");
               int _cursorIndexOfPromoPrice = a.a_2.r(_cursor, "promoPrice");
               // The list is presized to the row count. An empty table gives an empty list, not
               // null.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  int _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                  String _tmpProductName;
                  if (_cursor.isNull(_cursorIndexOfProductName)) {
                     _tmpProductName = null;
                  } else {
                     _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                  }

                  double _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
                  String _tmpProductImage;
                  if (_cursor.isNull(_cursorIndexOfProductImage)) {
                     _tmpProductImage = null;
                  } else {
                     _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                  }

                  String _tmpPromoLabel;
                  if (_cursor.isNull(_cursorIndexOfPromoLabel)) {
                     _tmpPromoLabel = null;
                  } else {
                     _tmpPromoLabel = _cursor.getString(_cursorIndexOfPromoLabel);
                  }

                  // Using a boxed Double keeps a NULL promoPrice distinct from 0.0. For example, a
                  // row with promoLabel NULL and promoPrice 4.5 becomes an item with a null label
                  // and a promo price of 4.5.
                  Double _tmpPromoPrice;
                  if (_cursor.isNull(_cursorIndexOfPromoPrice)) {
                     _tmpPromoPrice = null;
                  } else {
                     _tmpPromoPrice = _cursor.getDouble(_cursorIndexOfPromoPrice);
                  }

                  WishlistItem _item = new WishlistItem(_tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductImage, _tmpPromoLabel, _tmpPromoPrice);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // finalize runs when the Callable is garbage collected, and it is the only place this
         // method's _statement reaches o().
         @Override
         public void finalize() {
            _statement.o();
         }
      });
   }

   @Override
   public Object getWishlistItemByProductId(final int productId, final Continuation<? super WishlistItem> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.n(1, "SELECT * FROM wishlist_items WHERE productId = ? LIMIT 1");
      _statement.bindLong(1, productId);
      // Each call creates a fresh CancellationSignal and passes it to a_2.u together with the
      // Callable and the Continuation.
      CancellationSignal _cancellationSignal = new CancellationSignal();
      return a_2.u(this.__db, _cancellationSignal, new Callable<WishlistItem>() {
         @Override
         public WishlistItem call() throws Exception {
            Cursor _cursor = v.K(WishlistDao_Impl.this.__db, _statement);

            WishlistItem _result;
            try {
               int _cursorIndexOfProductId = a.a_2.r(_cursor, "productId");
               int _cursorIndexOfProductName = a.a_2.r(_cursor, "productName");
               int _cursorIndexOfProductPrice = a.a_2.r(_cursor, "productPrice");
               int _cursorIndexOfProductImage = a.a_2.r(_cursor, "productImage");
               int _cursorIndexOfPromoLabel = a.a_2.r(_cursor, "promoLabel");
               int _cursorIndexOfPromoPrice = a.a_2.r(_cursor, "promoPrice");
               // _result stays null when moveToFirst finds no row, for example for an id that was
               // never inserted. Because of LIMIT 1, at most one row is read.
               _result = null;
               if (_cursor.moveToFirst()) {
                  int _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                  String _tmpProductName;
                  if (_cursor.isNull(_cursorIndexOfProductName)) {
                     _tmpProductName = null;
                  } else {
                     _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                  }

                  double _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
                  String _tmpProductImage;
                  if (_cursor.isNull(_cursorIndexOfProductImage)) {
                     _tmpProductImage = null;
                  } else {
                     _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
                  }

                  String _tmpPromoLabel;
                  if (_cursor.isNull(_cursorIndexOfPromoLabel)) {
                     _tmpPromoLabel = null;
                  } else {
                     _tmpPromoLabel = _cursor.getString(_cursorIndexOfPromoLabel);
                  }

                  Double _tmpPromoPrice;
                  if (_cursor.isNull(_cursorIndexOfPromoPrice)) {
                     _tmpPromoPrice = null;
                  } else {
                     _tmpPromoPrice = _cursor.getDouble(_cursorIndexOfPromoPrice);
                  }

                  _result = new WishlistItem(_tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductImage, _tmpPromoLabel, _tmpPromoPrice);
               }
            } finally {
               // Unlike the list query, this one-shot read calls _statement.o() in the finally
               // block, so it runs whether or not the mapping succeeds.
               _cursor.close();
               _statement.o();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Every column maps to int, String, double or Double, so no type converters are listed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }
}
