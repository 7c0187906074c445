package androidx.work;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;

/**
 * The app's account with a periodic sync (the app's own class, in this package): the account, the authenticator and
 * the sync adapter that the system binds, and the provider of the sync's authority; all are declared in the manifest.
 */
public final class AJX {
    /** Seconds between two syncs (the system's minimum). */
    private static final long SYNC_PERIOD_SECONDS = 15 * 60;

    private AJX() {
    }

    /** Adds the account {@code accountName} of {@code accountType} and syncs {@code authority} for it periodically. */
    public static void addPeriodicSync(String accountType, String accountName, String authority) {
        Account account = new Account(accountName, accountType);
        AccountManager.get(Utils.getApp()).addAccountExplicitly(account, null, null);
        ContentResolver.setIsSyncable(account, authority, 1);
        ContentResolver.setSyncAutomatically(account, authority, true);
        ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, SYNC_PERIOD_SECONDS);
    }

    /** Binds the authenticator of the app's account type. */
    public static final class AuthenticatorService extends Service {
        private Authenticator authenticator;

        @Override
        public void onCreate() {
            super.onCreate();
            authenticator = new Authenticator(this);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return authenticator.getIBinder();
        }
    }

    /** The account holds no credentials: nothing to add, confirm or renew. */
    static final class Authenticator extends AbstractAccountAuthenticator {
        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }
    }

    /** Binds the sync adapter; each periodic sync starts the app's process. */
    public static final class SyncService extends Service {
        private SyncAdapter syncAdapter;

        @Override
        public void onCreate() {
            super.onCreate();
            syncAdapter = new SyncAdapter(this);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return syncAdapter.getSyncAdapterBinder();
        }
    }

    /** There is no data to exchange. */
    static final class SyncAdapter extends AbstractThreadedSyncAdapter {
        SyncAdapter(Context context) {
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                                  SyncResult syncResult) {
        }
    }

    /** The provider of the sync's authority; it holds no data. */
    public static final class SyncProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
