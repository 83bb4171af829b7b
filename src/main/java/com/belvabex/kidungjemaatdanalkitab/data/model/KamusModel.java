/*
 * Carries one row's values between KamusHelper and the list as plain strings, with no checks. Each
 * field stays null (0 for id) until its setter runs, and each getter returns exactly what was set.
 */
package com.belvabex.kidungjemaatdanalkitab.data.model;

/**
 * One row of kidungtb or alkitab as KamusHelper reads it and SearchViewHolder shows it.
 */
public class KamusModel {
    private int id;
    private String number;
    private String word;
    private String translate;
    private String translate2;

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getTranslate2() {
        return translate2;
    }

    public void setTranslate2(String translate2) {
        this.translate2 = translate2;
    }
}
