package com.ralvadex.dm.lib.commons.fileattach.model;

/**
 * One event of an attachment form: 0 for a failure, 1 for retry-or-delete, 2 for a finished
 * upload. The file is the attachment the event is about, or null.
 */
public class EventAttachFile {

    private final int event;
    private AttachedPhoto file;

    public EventAttachFile(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public AttachedPhoto getFile() {
        return file;
    }

    public void setFile(AttachedPhoto file) {
        this.file = file;
    }
}
