package com.privelio.remover;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds file groups, each a map from a Long key to the files sharing it. HashMap, ArrayList, File
 * and Long are all Serializable, so the index can go through Java serialization as long as the
 * maps hold only these types.
 */
public class DuplicateIndex implements Serializable {

    /**
     * Every map stays null until assigned, so readers must handle null as well as an empty map.
     * Keys are boxed Long. A lookup with get(5) autoboxes to Integer and never matches, so use 5L.
     */
    private HashMap<Long, ArrayList<File>> sameNameGroups;
    private HashMap<Long, ArrayList<File>> sameSizeGroups;
    private HashMap<Long, ArrayList<File>> sameDateGroups;
    private HashMap<Long, ArrayList<File>> similarNameGroups;
    private HashMap<Long, ArrayList<File>> screenshotGroups;
    private HashMap<Long, ArrayList<File>> burstGroups;
    private HashMap<Long, ArrayList<File>> exactGroups;
    private HashMap<Long, ArrayList<File>> blurGroups;
    private HashMap<Long, ArrayList<File>> sameHashGroups;
    private HashMap<Long, ArrayList<File>> sameLocationGroups;
    private HashMap<Long, ArrayList<File>> similarGroups;
    private HashMap<Long, ArrayList<File>> lowQualityGroups;
    private HashMap<Long, ArrayList<File>> largeGroups;
    private HashMap<Long, ArrayList<File>> smallGroups;
    private HashMap<Long, ArrayList<File>> recentGroups;
    private HashMap<Long, ArrayList<File>> oldGroups;
    private HashMap<Long, ArrayList<File>> videoGroups;
    private HashMap<Long, ArrayList<File>> imageGroups;
    private HashMap<Long, ArrayList<File>> audioGroups;
    private HashMap<Long, ArrayList<File>> documentGroups;
    private HashMap<Long, ArrayList<File>> apkGroups;
    private HashMap<Long, ArrayList<File>> thumbnailGroups;
    private HashMap<Long, ArrayList<File>> cacheGroups;
    private HashMap<Long, ArrayList<File>> hiddenGroups;
    private HashMap<Long, ArrayList<File>> brightGroups;
    private HashMap<Long, ArrayList<File>> darkGroups;
    private HashMap<Long, ArrayList<File>> portraitGroups;
    private HashMap<Long, ArrayList<File>> landscapeGroups;
    private HashMap<Long, ArrayList<File>> panoramaGroups;
    private HashMap<Long, ArrayList<File>> gifGroups;
    private HashMap<Long, ArrayList<File>> rawGroups;
    private HashMap<Long, ArrayList<File>> otherGroups;

    /**
     * Getters hand back the stored map itself, not a copy. Entries a caller adds or removes show
     * up in this index.
     */
    public HashMap<Long, ArrayList<File>> getSameSizeGroups() {
        return sameSizeGroups;
    }

    public HashMap<Long, ArrayList<File>> getSameDateGroups() {
        return sameDateGroups;
    }

    public HashMap<Long, ArrayList<File>> getSimilarNameGroups() {
        return similarNameGroups;
    }

    public HashMap<Long, ArrayList<File>> getScreenshotGroups() {
        return screenshotGroups;
    }

    public HashMap<Long, ArrayList<File>> getBurstGroups() {
        return burstGroups;
    }

    public HashMap<Long, ArrayList<File>> getExactGroups() {
        return exactGroups;
    }

    public HashMap<Long, ArrayList<File>> getBlurGroups() {
        return blurGroups;
    }

    /**
     * Keeps the caller's reference. Later edits to that map are visible through getSimilarGroups,
     * and null clears the group set.
     */
    public void setSimilarGroups(HashMap<Long, ArrayList<File>> similarGroups) {
        this.similarGroups = similarGroups;
    }

    public HashMap<Long, ArrayList<File>> getSameHashGroups() {
        return sameHashGroups;
    }

    public void setAudioGroups(HashMap<Long, ArrayList<File>> audioGroups) {
        this.audioGroups = audioGroups;
    }

    public HashMap<Long, ArrayList<File>> getSameLocationGroups() {
        return sameLocationGroups;
    }

    public void setApkGroups(HashMap<Long, ArrayList<File>> apkGroups) {
        this.apkGroups = apkGroups;
    }

    public HashMap<Long, ArrayList<File>> getSimilarGroups() {
        return similarGroups;
    }

    public void setThumbnailGroups(HashMap<Long, ArrayList<File>> thumbnailGroups) {
        this.thumbnailGroups = thumbnailGroups;
    }

    public HashMap<Long, ArrayList<File>> getLowQualityGroups() {
        return lowQualityGroups;
    }

    public void setBrightGroups(HashMap<Long, ArrayList<File>> brightGroups) {
        this.brightGroups = brightGroups;
    }

    public HashMap<Long, ArrayList<File>> getLargeGroups() {
        return largeGroups;
    }

    public void setPortraitGroups(HashMap<Long, ArrayList<File>> portraitGroups) {
        this.portraitGroups = portraitGroups;
    }

    public HashMap<Long, ArrayList<File>> getSmallGroups() {
        return smallGroups;
    }

    public void setRawGroups(HashMap<Long, ArrayList<File>> rawGroups) {
        this.rawGroups = rawGroups;
    }

    public HashMap<Long, ArrayList<File>> getRecentGroups() {
        return recentGroups;
    }

    /**
     * Replaces the whole map rather than merging into it. Passing null leaves getSameDateGroups
     * returning null.
     */
    public void setSameDateGroups(HashMap<Long, ArrayList<File>> map) {
        this.sameDateGroups = map;
    }

    public HashMap<Long, ArrayList<File>> getOldGroups() {
        return oldGroups;
    }

    /**
     * Same reference semantics as the other setters. The map is stored as given, without copying.
     */
    public void setExactGroups(HashMap<Long, ArrayList<File>> exactGroups) {
        this.exactGroups = exactGroups;
    }

    public HashMap<Long, ArrayList<File>> getVideoGroups() {
        return videoGroups;
    }

    public HashMap<Long, ArrayList<File>> getImageGroups() {
        return imageGroups;
    }

    public HashMap<Long, ArrayList<File>> getAudioGroups() {
        return audioGroups;
    }

    public HashMap<Long, ArrayList<File>> getDocumentGroups() {
        return documentGroups;
    }

    public HashMap<Long, ArrayList<File>> getApkGroups() {
        return apkGroups;
    }

    public HashMap<Long, ArrayList<File>> getThumbnailGroups() {
        return thumbnailGroups;
    }

    public HashMap<Long, ArrayList<File>> getCacheGroups() {
        return cacheGroups;
    }

    public HashMap<Long, ArrayList<File>> getHiddenGroups() {
        return hiddenGroups;
    }

    public HashMap<Long, ArrayList<File>> getBrightGroups() {
        return brightGroups;
    }

    public HashMap<Long, ArrayList<File>> getDarkGroups() {
        return darkGroups;
    }

    public HashMap<Long, ArrayList<File>> getPortraitGroups() {
        return portraitGroups;
    }

    public HashMap<Long, ArrayList<File>> getLandscapeGroups() {
        return landscapeGroups;
    }

    public HashMap<Long, ArrayList<File>> getPanoramaGroups() {
        return panoramaGroups;
    }

    public HashMap<Long, ArrayList<File>> getGifGroups() {
        return gifGroups;
    }

    public HashMap<Long, ArrayList<File>> getRawGroups() {
        return rawGroups;
    }

    public HashMap<Long, ArrayList<File>> getOtherGroups() {
        return otherGroups;
    }

    public HashMap<Long, ArrayList<File>> getSameNameGroups() {
        return sameNameGroups;
    }
}
