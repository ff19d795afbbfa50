/*
 * Holds the results of grouping files: 61 maps, each from a Long key to a list of File objects,
 * all under one Serializable object. Every field has a getter that returns the stored map itself.
 * Eighteen fields also have a setter that replaces the whole map, so callers fill the index by
 * building a map and passing it in, then read it back by category. The class copies nothing,
 * validates nothing and adds no synchronization; it only stores and returns references.
 */
package com.privelio.remover;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implementing Serializable lets the whole index be written as one object graph. HashMap,
 * ArrayList, Long and File are all serializable, so every map and its files go along, with each
 * File carried as its path.
 */
public class DuplicateIndex implements Serializable {

    /**
     * No field has an initialiser and no constructor is declared, so each map is null until
     * something stores one. Readers need a null check before iterating.
     */
    private HashMap<Long, ArrayList<File>> sameNameGroups;
    private HashMap<Long, ArrayList<File>> sameSizeGroups;
    private HashMap<Long, ArrayList<File>> sameDateGroups;
    private HashMap<Long, ArrayList<File>> similarNameGroups;
    private HashMap<Long, ArrayList<File>> screenshotGroups;
    private HashMap<Long, ArrayList<File>> burstGroups;
    /**
     * The class sets no rule on what the Long key means, how each list is ordered, or whether one
     * File appears under several keys or in several maps. Those rules belong to whatever code
     * fills each map.
     */
    private HashMap<Long, ArrayList<File>> exactGroups;
    private HashMap<Long, ArrayList<File>> blurGroups;
    private HashMap<Long, ArrayList<File>> sameHashGroups;
    private HashMap<Long, ArrayList<File>> sameLocationGroups;
    private HashMap<Long, ArrayList<File>> similarGroups;
    private HashMap<Long, ArrayList<File>> lowQualityGroups;
    /**
     * Because each field is a HashMap, it accepts a null key and null values and iterates in no
     * insertion order. Code that shows groups in a fixed order must sort them itself.
     */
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
     * The maps from here to the end are stored and returned the same way as those above, and
     * nothing in the class links one map to another.
     */
    private HashMap<Long, ArrayList<File>> zipGroups;
    private HashMap<Long, ArrayList<File>> vcfGroups;
    private HashMap<Long, ArrayList<File>> mp3Groups;
    private HashMap<Long, ArrayList<File>> aacGroups;
    private HashMap<Long, ArrayList<File>> amrGroups;
    private HashMap<Long, ArrayList<File>> m4aGroups;
    private HashMap<Long, ArrayList<File>> oggGroups;
    private HashMap<Long, ArrayList<File>> wavGroups;
    private HashMap<Long, ArrayList<File>> flacGroups;
    /**
     * Named type3gpGroups because a Java identifier cannot start with a digit; its accessors are
     * still get3gpGroups and set3gpGroups.
     */
    private HashMap<Long, ArrayList<File>> type3gpGroups;
    private HashMap<Long, ArrayList<File>> mp4Groups;
    private HashMap<Long, ArrayList<File>> mkvGroups;
    private HashMap<Long, ArrayList<File>> webmGroups;
    private HashMap<Long, ArrayList<File>> jpgGroups;
    private HashMap<Long, ArrayList<File>> jpegGroups;
    private HashMap<Long, ArrayList<File>> pngGroups;
    private HashMap<Long, ArrayList<File>> bmpGroups;
    private HashMap<Long, ArrayList<File>> docGroups;
    private HashMap<Long, ArrayList<File>> docxGroups;
    private HashMap<Long, ArrayList<File>> htmlGroups;
    private HashMap<Long, ArrayList<File>> pdfGroups;
    private HashMap<Long, ArrayList<File>> txtGroups;
    private HashMap<Long, ArrayList<File>> xmlGroups;
    private HashMap<Long, ArrayList<File>> xlsxGroups;
    private HashMap<Long, ArrayList<File>> jsGroups;
    private HashMap<Long, ArrayList<File>> cssGroups;
    private HashMap<Long, ArrayList<File>> datGroups;
    private HashMap<Long, ArrayList<File>> nomediaGroups;
    private HashMap<Long, ArrayList<File>> emptyShowGroups;

    /**
     * Returns the live map, not a copy. Adding to or removing from it, or from any of its lists,
     * changes what every other holder of this index sees.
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

    /**
     * Like every getter here, this returns null when setExactGroups has not run.
     */
    public HashMap<Long, ArrayList<File>> getExactGroups() {
        return exactGroups;
    }

    public HashMap<Long, ArrayList<File>> getBlurGroups() {
        return blurGroups;
    }

    /**
     * Stores the caller's reference as it is. Later changes the caller makes to that map show
     * through here, and passing null clears the group.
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

    /**
     * Returns whichever reference setSimilarGroups last stored, or null.
     */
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
     * The parameter is named map, but the behaviour matches the other setters: the previous map is
     * dropped and this reference is kept.
     */
    public void setSameDateGroups(HashMap<Long, ArrayList<File>> map) {
        this.sameDateGroups = map;
    }

    public HashMap<Long, ArrayList<File>> getOldGroups() {
        return oldGroups;
    }

    /**
     * Overwrites rather than merges, so entries from an earlier map are lost unless the caller
     * copied them into this one.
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

    /**
     * Returns the same reference on every call. Nothing is created lazily, so a null field stays
     * null.
     */
    public HashMap<Long, ArrayList<File>> getSameNameGroups() {
        return sameNameGroups;
    }

    public HashMap<Long, ArrayList<File>> getZipGroups() {
        return zipGroups;
    }

    public HashMap<Long, ArrayList<File>> getVcfGroups() {
        return vcfGroups;
    }

    public HashMap<Long, ArrayList<File>> getMp3Groups() {
        return mp3Groups;
    }

    public HashMap<Long, ArrayList<File>> getAacGroups() {
        return aacGroups;
    }

    public HashMap<Long, ArrayList<File>> getAmrGroups() {
        return amrGroups;
    }

    public HashMap<Long, ArrayList<File>> getM4aGroups() {
        return m4aGroups;
    }

    public HashMap<Long, ArrayList<File>> getOggGroups() {
        return oggGroups;
    }

    public HashMap<Long, ArrayList<File>> getWavGroups() {
        return wavGroups;
    }

    public HashMap<Long, ArrayList<File>> getFlacGroups() {
        return flacGroups;
    }

    /**
     * Reads the type3gpGroups field; the digit-first spelling exists only in the method names.
     */
    public HashMap<Long, ArrayList<File>> get3gpGroups() {
        return type3gpGroups;
    }

    public HashMap<Long, ArrayList<File>> getMp4Groups() {
        return mp4Groups;
    }

    public HashMap<Long, ArrayList<File>> getMkvGroups() {
        return mkvGroups;
    }

    public HashMap<Long, ArrayList<File>> getWebmGroups() {
        return webmGroups;
    }

    public HashMap<Long, ArrayList<File>> getJpgGroups() {
        return jpgGroups;
    }

    public HashMap<Long, ArrayList<File>> getJpegGroups() {
        return jpegGroups;
    }

    public HashMap<Long, ArrayList<File>> getPngGroups() {
        return pngGroups;
    }

    public HashMap<Long, ArrayList<File>> getBmpGroups() {
        return bmpGroups;
    }

    public HashMap<Long, ArrayList<File>> getDocGroups() {
        return docGroups;
    }

    public HashMap<Long, ArrayList<File>> getDocxGroups() {
        return docxGroups;
    }

    public HashMap<Long, ArrayList<File>> getHtmlGroups() {
        return htmlGroups;
    }

    public HashMap<Long, ArrayList<File>> getPdfGroups() {
        return pdfGroups;
    }

    public HashMap<Long, ArrayList<File>> getTxtGroups() {
        return txtGroups;
    }

    public HashMap<Long, ArrayList<File>> getXmlGroups() {
        return xmlGroups;
    }

    public HashMap<Long, ArrayList<File>> getXlsxGroups() {
        return xlsxGroups;
    }

    public HashMap<Long, ArrayList<File>> getJsGroups() {
        return jsGroups;
    }

    public HashMap<Long, ArrayList<File>> getCssGroups() {
        return cssGroups;
    }

    public HashMap<Long, ArrayList<File>> getDatGroups() {
        return datGroups;
    }

    public HashMap<Long, ArrayList<File>> getNomediaGroups() {
        return nomediaGroups;
    }

    /**
     * Access is unsynchronized and HashMap is not thread-safe. A map filled on one thread and read
     * on another needs a happens-before edge, such as handing the index over only after filling
     * ends.
     */
    public HashMap<Long, ArrayList<File>> getEmptyShowGroups() {
        return emptyShowGroups;
    }

    /**
     * Writes type3gpGroups; like the setters below, it replaces the whole map in a single
     * assignment.
     */
    public void set3gpGroups(HashMap<Long, ArrayList<File>> type3gpGroups) {
        this.type3gpGroups = type3gpGroups;
    }

    public void setMp4Groups(HashMap<Long, ArrayList<File>> mp4Groups) {
        this.mp4Groups = mp4Groups;
    }

    public void setMkvGroups(HashMap<Long, ArrayList<File>> mkvGroups) {
        this.mkvGroups = mkvGroups;
    }

    public void setWebmGroups(HashMap<Long, ArrayList<File>> webmGroups) {
        this.webmGroups = webmGroups;
    }

    /**
     * jpgGroups and jpegGroups are separate fields with separate setters, so storing a map in one
     * leaves the other untouched.
     */
    public void setJpgGroups(HashMap<Long, ArrayList<File>> jpgGroups) {
        this.jpgGroups = jpgGroups;
    }

    public void setJpegGroups(HashMap<Long, ArrayList<File>> jpegGroups) {
        this.jpegGroups = jpegGroups;
    }

    public void setPngGroups(HashMap<Long, ArrayList<File>> pngGroups) {
        this.pngGroups = pngGroups;
    }

    public void setBmpGroups(HashMap<Long, ArrayList<File>> bmpGroups) {
        this.bmpGroups = bmpGroups;
    }

    /**
     * Like the other setters, returns nothing and performs no validation, so both an empty map and
     * null are accepted.
     */
    public void setGifGroups(HashMap<Long, ArrayList<File>> gifGroups) {
        this.gifGroups = gifGroups;
    }
}
