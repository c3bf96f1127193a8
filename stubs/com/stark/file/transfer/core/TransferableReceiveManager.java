/*
 * Stand-in for the maker's file-transfer library (com.stark.file.transfer, not served): the receiver.
 * It connects to the sender's PORT and reads what TransferableSendManager writes; files go to the
 * receive folder, contacts into the phone's contacts. The listener hears of each item on the main thread.
 */
package com.stark.file.transfer.core;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {

    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();

    private IReceiveListener mListener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    public void connectSender(String senderIp) {
        IReceiveListener listener = mListener;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Socket socket = new Socket(senderIp, TransferableSendManager.PORT)) {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                int total = in.readInt();
                main.post(() -> listener.onGetTotalReceiveCount(total));
                for (int done = 1; done <= total; done++) {
                    Transferable transferable = TransferableType.values()[in.readInt()] == TransferableType.CONTACT
                            ? readContacts(in) : readFile(in);
                    out.writeBoolean(true);
                    out.flush();
                    int doneCount = done;
                    main.post(() -> {
                        listener.onReceivedTransferable(transferable);
                        listener.onCompleteCount(total, doneCount);
                    });
                }
            } catch (IOException e) {
                Log.w("TransferableReceive", e);
            }
        }).start();
    }

    /** Where received files are saved. */
    public static File getReceiveDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
    }

    private static FileInfo readFile(DataInputStream in) throws IOException {
        String fileName = in.readUTF();
        FileType fileType = FileType.valueOf(in.readUTF());
        long size = in.readLong();
        File dir = getReceiveDir();
        dir.mkdirs();
        File file = new File(dir, new File(fileName).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.readInt()) > 0; ) {
                in.readFully(buffer, 0, n);
                out.write(buffer, 0, n);
            }
        }
        return new FileInfo(file.getName(), Uri.fromFile(file).toString(), fileType, size);
    }

    private static TfContactInfo readContacts(DataInputStream in) throws IOException {
        List<ContactInfo> contacts = new ArrayList<>();
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (int i = in.readInt(); i > 0; i--) {
            ContactInfo contact = new ContactInfo(in.readUTF(), in.readUTF());
            contacts.add(contact);
            int rawContact = ops.size();
            ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build());
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, rawContact)
                    .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, contact.getName()).build());
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, rawContact)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, contact.getPhone())
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        }
        try {
            ContentResolver resolver = Utils.getApp().getContentResolver();
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            throw new IOException("contacts not saved", e);
        }
        return new TfContactInfo(contacts);
    }

    public interface IReceiveListener {
        void onCompleteCount(int totalCount, int doneCount);

        void onGetTotalReceiveCount(int total);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }
}
