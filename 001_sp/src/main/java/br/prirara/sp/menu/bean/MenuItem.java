/*
 * Serializable bean for one entry inside a Menu's itens array, with plain fields set and read
 * through matching accessors and a toString that prints one line per field. Nothing here sorts
 * entries by seq or filters them by active; both are stored exactly as given.
 */
package br.prirara.sp.menu.bean;

import java.io.Serializable;

/**
 * Representação de um menu de um submenu.
 *
 */

public class MenuItem implements Serializable {

    /**
     * Two separate integer keys, mnit_id and id, are kept and printed side by side; neither is
     * derived from the other.
     */
    private int mnit_id;
    private int id;         
    private String area_domain;
    private String embedded;
    private String anchor;
    /**
     * The enabled and disabled image names are independent strings; nothing in this class chooses
     * between them.
     */
    private String img_fsname_enabled;
    private String img_fsname_disabled;
    private String url;
	private String hint;
    /**
     * seq and active are stored raw; active is a String, not a boolean, so whatever value the
     * caller sets is kept.
     */
    private int    seq;        
    private String active;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null until the setters run.
     */
    public MenuItem() {}

    public void setMnit_id(int mnit_id) {
        this.mnit_id = mnit_id;
    }
    public int getMnit_id() {
        return mnit_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setArea_domain(String area_domain) {
        this.area_domain = area_domain;
    }

    public String getArea_domain() {
        return area_domain;
    }

    public void setEmbedded(String embedded) {
        this.embedded = embedded;
    }

    public String getEmbedded() {
        return embedded;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setImg_fsname_enabled(String img_fsname_enabled) {
        this.img_fsname_enabled = img_fsname_enabled;
    }

    public String getImg_fsname_enabled() {
        return img_fsname_enabled;
    }

    public void setImg_fsname_disabled(String img_fsname_disabled) {
        this.img_fsname_disabled = img_fsname_disabled;
    }

    public String getImg_fsname_disabled() {
        return img_fsname_disabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getHint() {
		return hint;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public int getSeq() {
		return seq;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getActive() {
		return active;
	}

    /**
     * Output starts with a newline, and each of the eleven lines has a leading and a trailing
     * space; null strings print as null, for example " hint                = null ".
     */
    public String toString() {
        StringBuffer buff = new StringBuffer("\n");
        buff.append(" mnit_id             = " + mnit_id + " \n");
        buff.append(" id                  = " + id + " \n");
        buff.append(" area_domain         = " + area_domain + " \n");
        buff.append(" embedded            = " + embedded + " \n");
        buff.append(" anchor              = " + anchor + " \n");
        buff.append(" img_fsname_enabled  = " + img_fsname_enabled + " \n");
        buff.append(" img_fsname_disabled = " + img_fsname_disabled + " \n");
        buff.append(" url                 = " + url + " \n");
        buff.append(" hint                = " + hint + " \n");
        buff.append(" seq                 = " + seq + " \n");
        buff.append(" active              = " + active + " \n");
        return buff.toString();
    }

}
