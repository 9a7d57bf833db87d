package com.ixtarex.buenovela.utils;

public class BusEvent {
   public int code;
   public Object data;
   public Object[] params;


   public BusEvent(int code) {
      this.code = code;
   }

   public BusEvent(int code, Object data) {
      this.code = code;
      this.data = data;
   }

   public BusEvent(int code, Object[] params) {
      this.code = code;
      this.params = params;
   }


   /**
    * Unchecked cast: a wrong T fails with ClassCastException only where the result is used.
    */
   public <T> T getData() {
      return (T) data;
   }

   public Object[] getParams() {
      return params;
   }
}
