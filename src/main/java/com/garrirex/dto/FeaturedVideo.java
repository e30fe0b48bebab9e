/*
 * Holds one featured-video record that Gson fills from JSON. Each field is read from the key named
 * in its @SerializedName. The class has no logic beyond plain getters and setters, plus a toString
 * for debugging.
 */
package com.garrirex.dto;

import com.google.gson.annotations.SerializedName;

public class FeaturedVideo {
    /**
     * Kept as text rather than a boolean, and nothing here parses it.
     */
    @SerializedName("is_cipher_video")
    private String is_cipher_video;
    @SerializedName("cipher_id")
    private String cipher_id;
    @SerializedName("name")
    private String name;
    @SerializedName("videoURL")
    private String videoURL;
    /**
     * The JSON key is_embedded maps to the Java field isEmbedded. If the key is absent, the field
     * keeps its default of false.
     */
    @SerializedName("is_embedded")
    private boolean isEmbedded;

    @Override
    public String toString() {
        // Leaves out name, so two records that differ only in name print the same.
        return "FeaturedVideo{" +
                "is_cipher_video='" + is_cipher_video + '\'' +
                ", cipher_id='" + cipher_id + '\'' +
                ", videoURL='" + videoURL + '\'' +
                ", isEmbedded=" + isEmbedded +
                '}';
    }

    public String getCipher_id() {
        return cipher_id;
    }

    public String getIs_cipher_video() {
        return is_cipher_video;
    }

    public String getName() {
        return name;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public boolean isEmbedded() {
        return isEmbedded;
    }

    /**
     * Returns the same field as isEmbedded(). In the same way, setEmbedded and setIsEmbedded both
     * write that one field.
     */
    public boolean isIsEmbedded() {
        return isEmbedded;
    }

    public void setCipher_id(String cipher_id) {
        this.cipher_id = cipher_id;
    }

    public void setEmbedded(boolean embedded) {
        this.isEmbedded = embedded;
    }

    public void setIsEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public void setIs_cipher_video(String is_cipher_video) {
        this.is_cipher_video = is_cipher_video;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
