package com.dallevex.nimo.converter;

/**
 * <pre>
 *  映射器，根据某个主体 把他映射成另外一个主体
 *  Mapper<Integer,Long> mapper = new Mapper<Integer, Long>() {
 *
 *      @Override
 *      public Long transform(Integer value) {
 *          if(value == 1){
 *              return (long) value;
 *          }
 *          return null;
 *      }
 *  }
 *  也可以使用java8的LAMBDA 表达式 略写
 *  Mapper<Integer,Long> mapper = value -> (value==1)? (long)value : null ;
 * 则使用
 * Long toIntValue = mapper.transform(1);
 *  </pre>
 */
public interface Mapper<T, R> {

    /** value  映射规则 */
    R transform(T value);
}
