/*
 * Holds a dealer together with the photos attached to that dealer's service record, kept in one
 * mutable bean.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;

import java.util.Collections;
import java.util.List;

public class DealerServiceRecord {

  private Dealer dealer;
  /**
   * The empty default keeps getAttachments non-null until the setter runs. Collections.emptyList
   * is immutable, so callers must set a new list before adding to it.
   */
  private List<AttachedPhoto> photos = Collections.emptyList();

  public Dealer getDealer() {
    return dealer;
  }

  public void setDealer(Dealer dealer) {
    this.dealer = dealer;
  }

  public List<AttachedPhoto> getAttachments() {
    return photos;
  }

  public void setAttachments (List<AttachedPhoto> attachedPhotos) {
    this.photos = attachedPhotos;
  }

}
