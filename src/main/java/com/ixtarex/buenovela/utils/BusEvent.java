package com.ixtarex.buenovela.utils;

public class BusEvent {
   public int code;
   /** The code under the name that the comment pages read; set with it. */
   public int action;
   public Object data;
   public Object[] params;


   public BusEvent(int code) {
      this.code = code;
      this.action = code;
   }

   public BusEvent(int code, Object data) {
      this(code);
      this.data = data;
   }

   public BusEvent(int code, Object[] params) {
      this(code);
      this.params = params;
   }


   /**
    * Unchecked cast: a wrong T fails with ClassCastException only where the result is used.
    */
   public <T> T getData() {
      return (T) data;
   }

   public Object getObject() {
      return data;
   }

   public Object[] getParams() {
      return params;
   }
}
