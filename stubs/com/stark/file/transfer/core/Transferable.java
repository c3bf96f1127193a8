/* Stand-in for the maker's file-transfer library (com.stark.file.transfer, not served): an item to send. */
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
