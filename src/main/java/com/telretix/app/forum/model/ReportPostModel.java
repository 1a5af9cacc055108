package com.telretix.app.forum.model;

/**
 * The backend's answer for a forum feed; the forum screens that read it are not part of this app.
 */
public class ReportPostModel {
}
