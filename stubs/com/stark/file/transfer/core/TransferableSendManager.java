/*
 * Stand-in for the maker's file-transfer library (com.stark.file.transfer, not served): the sender. It
 * listens on PORT; to the first receiver that connects it writes the item count, then each item: its
 * type; for a file its name, kind, size field and bytes in chunks (a zero-length chunk ends them); for
 * contacts their count and each name and number. The receiver answers each item with a boolean.
 * Results wait on the main thread until both listeners are set, so none is lost between screens.
 */
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.IOUtil;

public class TransferableSendManager {

    public static final int PORT = 8899;
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();

    private List<Transferable> mTransferables = new ArrayList<>();
    private final List<Object[]> mResults = new ArrayList<>();
    private ServerSocket mServerSocket;
    private Socket mSocket;
    private ISendListener mSendListener;
    private ISendListener1 mSendListener1;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = new ArrayList<>(transferables);
    }

    public int getTotalCount() {
        return mTransferables.size();
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
        deliverResults();
    }

    public void setSendListener1(ISendListener1 listener) {
        mSendListener1 = listener;
        deliverResults();
    }

    public void createServerSocket(IServerCallback callback) {
        List<Transferable> items = mTransferables;
        try {
            mServerSocket = new ServerSocket();
            mServerSocket.setReuseAddress(true);
            mServerSocket.bind(new InetSocketAddress(PORT));
        } catch (IOException e) {
            Log.w("TransferableSend", e);
            return;
        }
        ServerSocket server = mServerSocket;
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                mSocket = socket;
                IOUtil.close(server);
                new Handler(Looper.getMainLooper()).post(callback::onFirstClientCome);
                send(socket, items);
            } catch (IOException e) {
                Log.w("TransferableSend", e);
            }
        }).start();
    }

    private void send(Socket socket, List<Transferable> items) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out.writeInt(items.size());
        int done = 0;
        for (Transferable item : items) {
            boolean ok = false;
            try {
                out.writeInt(item.getTransferType().ordinal());
                if (item instanceof FileInfo) {
                    writeFile(out, (FileInfo) item);
                } else {
                    List<ContactInfo> contacts = ((TfContactInfo) item).getContactInfoList();
                    out.writeInt(contacts.size());
                    for (ContactInfo contact : contacts) {
                        out.writeUTF(contact.getName());
                        out.writeUTF(contact.getPhone());
                    }
                }
                out.flush();
                ok = in.readBoolean();
            } finally {
                Object[] result = {item, ok, ++done, items.size()};
                new Handler(Looper.getMainLooper()).post(() -> {
                    mResults.add(result);
                    deliverResults();
                });
            }
        }
    }

    private static void writeFile(DataOutputStream out, FileInfo info) throws IOException {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(Uri.parse(info.getUriStr()))) {
            out.writeUTF(info.getFileName());
            out.writeUTF(info.getFileType().name());
            out.writeLong(info.getSize());
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.writeInt(n);
                out.write(buffer, 0, n);
            }
            out.writeInt(0);
        }
    }

    private void deliverResults() {
        if (mSendListener == null || mSendListener1 == null) {
            return;
        }
        for (Object[] result : mResults) {
            mSendListener1.onCompleteItem((Transferable) result[0], (Boolean) result[1]);
            mSendListener.onCompleteCount((Integer) result[3], (Integer) result[2]);
        }
        mResults.clear();
    }

    /** Closes the socket this sender opened and forgets its items and listeners. */
    public void clear() {
        IOUtil.close(mServerSocket);
        IOUtil.close(mSocket);
        mTransferables = new ArrayList<>();
        mResults.clear();
        mSendListener = null;
        mSendListener1 = null;
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int doneCount);
    }

    public interface ISendListener1 {
        void onCompleteItem(Transferable transferable, boolean isSendSuccess);
    }
}
