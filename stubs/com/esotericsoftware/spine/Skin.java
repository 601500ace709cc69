package com.esotericsoftware.spine;

import com.esotericsoftware.spine.attachments.Attachment;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class Skin {
  private final String name;
  private final Map<String, SkinEntry> attachments = new LinkedHashMap<>();

  public Skin(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setAttachment(int slotIndex, String name, Attachment attachment) {
    attachments.put(slotIndex + "/" + name, new SkinEntry(attachment));
  }

  public Iterable<SkinEntry> getAttachments() {
    return attachments.values();
  }

  public static class SkinEntry {
    private final Attachment attachment;

    SkinEntry(Attachment attachment) {
      this.attachment = attachment;
    }

    public Attachment getAttachment() {
      return attachment;
    }
  }
}
