/*
 * Packages a list of Book objects with two message strings and a boolean flag as one Serializable
 * value. Each field has a getter and a setter that return and store the value as given.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class XRecommend implements Serializable {
  private static final long serialVersionUID = 7067563688226507462L;
  /**
   * Writing an XRecommend succeeds only if every Book in the list is itself Serializable;
   * otherwise writeObject throws NotSerializableException.
   */
  private List<Book> books;
  private String recommendMsg;
  private String recommendMsgSimple;
  private boolean useStatus;

  public List<Book> getBooks() {
    return books;
  }

  public String getRecommendMsg() {
    return recommendMsg;
  }

  public String getRecommendMsgSimple() {
    return recommendMsgSimple;
  }

  /**
   * Returns false until setUseStatus is called.
   */
  public boolean isUseStatus() {
    return useStatus;
  }

  public void setBooks(List<Book> books) {
    this.books = books;
  }

  public void setRecommendMsg(String recommendMsg) {
    this.recommendMsg = recommendMsg;
  }

  public void setRecommendMsgSimple(String recommendMsgSimple) {
    this.recommendMsgSimple = recommendMsgSimple;
  }

  public void setUseStatus(boolean useStatus) {
    this.useStatus = useStatus;
  }
}
