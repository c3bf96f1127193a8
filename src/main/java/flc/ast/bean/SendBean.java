/*
 * Holds a count label given at construction, plus a size label and a list of Transferable items
 * that stay null until their setters run. It extends SelBean and adds only plain getters and
 * setters.
 */
package flc.ast.bean;

import com.stark.file.transfer.core.Transferable;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class SendBean extends SelBean {

    private String count;
    private String size;
    /**
     * Held by reference: getTransferable returns the same list object that setTransferable
     * received.
     */
    private List<Transferable> transferable;

    public SendBean(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public String getSize() {
        return size;
    }

    public List<Transferable> getTransferable() {
        return transferable;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTransferable(List<Transferable> transferable) {
        this.transferable = transferable;
    }
}
